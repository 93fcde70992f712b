package app.coroutine;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel;
import com.zentenia.evocinemas.ui.main.MainActivity;

import java.util.Collection;
import java.util.List;

/**
 * Observer for {@link MainActivity}. Kind 0 restarts the activity on a true event; any other
 * kind publishes the cinema nearest by the sorted list.
 */
public final class MainObserver implements Observer {

    public final int kind;

    public final MainActivity activity;

    public MainObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                Boolean aBoolean = (Boolean) it;
                // On true, a fresh MainActivity is started first. Then finishAffinity closes this
                // activity and those below it in the task. A null event throws on unboxing.
                if (aBoolean) {
                    mainActivity.startActivity(new Intent(mainActivity, MainActivity.class));
                    mainActivity.finishAffinity();
                }
                return;
            }
            default: {
                MainActivity mainActivity2 = activity;
                Collection cinemaModels = (List) it;
                if (!(cinemaModels == null || cinemaModels.isEmpty())) {
                    // The nearest cinema supplies the id, and String.valueOf
                    // turns a null id into "null". Example: id 7 becomes "7", then it is matched
                    // as a string against the full cinema list.
                    String id = String.valueOf(((SortedCinemasResponseModel.SortedCinemasDataItem) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(cinemaModels,
                            new DistanceComparator<>()))).getId());
                    MutableLiveData hostModel = mainActivity2.getViewModel().getSelectedCinema();
                    Iterable iterable = (List) mainActivity2.getViewModel().getCinemas().getValue();
                    Object match = null;
                    if (iterable != null) {
                        for (Object candidate : iterable) {
                            if (StringsKt.equals(((CinemasResponseDataItem) candidate).getId(), id, false)) {
                                match = candidate;
                                break;
                            }
                        }
                    }
                    // match stays null when no cinema list is loaded or no id matches, and that
                    // null is still passed on.
                    hostModel.setValue(match);
                }
                return;
            }
        }
    }
}
