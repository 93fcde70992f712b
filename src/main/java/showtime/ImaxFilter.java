/*
 * Filters a keyed list of ShowTimeByDateAndCinema down to the entries matching any item in the
 * given experience list and stores the survivors in a shared map under the same key. Each
 * BiConsumer call processes one key, and the map from the constructor collects the results in
 * place across calls. Nothing is stored for a key with no match, or for any key when the
 * experience list is empty.
 */
package showtime;

import com.zentenia.evocinemas.repository.model.ExperiencesDataItem;
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import kotlin.text.StringsKt;

public final class ImaxFilter implements BiConsumer {
    /**
     * Filled across accept calls; an existing value for a key is overwritten by put.
     */
    public final HashMap imaxMap;
    public final List imaxExp;

    public ImaxFilter(ArrayList arrayList, HashMap hashMap) {
        this.imaxExp = arrayList;
        this.imaxMap = hashMap;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        List list = this.imaxExp;
        HashMap hashMap = this.imaxMap;
        String str = (String) obj;
        List list2 = (List) obj2;
        int i2 = ShowTimeActivity.NO_FLAGS;
        ArrayList arrayList = new ArrayList();
        if (!list.isEmpty()) {
            ArrayList thingToAdd = new ArrayList();
            for (Object entry : list2) {
                ShowTimeByDateAndCinema cinema = (ShowTimeByDateAndCinema) entry;
                boolean matches = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ExperiencesDataItem experiencesDataItem = (ExperiencesDataItem) it.next();
                            String str2 = null;
                            ArrayList<String> experienceList = cinema.getExperienceList();
                            // Comparison works on the joined text: the cinema's experiences joined
                            // by ", " without a limit must equal one item's id exactly, with case.
                            // Example: [A] becomes "A" and matches id A; [A, B] becomes "A, B" and
                            // matches no single id. When both the list and the item are null,
                            // Kotlin's equals returns true.
                            String concatIds = experienceList != null ? CollectionsKt.joinToString(experienceList, ", ", "", "", -1, "...", null) : null;
                            if (experiencesDataItem != null) {
                                str2 = experiencesDataItem.getId();
                            }
                            if (StringsKt.equals(concatIds, str2, false)) {
                                matches = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (matches) {
                    thingToAdd.add(entry);
                }
            }
            arrayList.addAll(thingToAdd);
        }
        if (!arrayList.isEmpty()) {
            hashMap.put(str, arrayList);
        }
    }
}
