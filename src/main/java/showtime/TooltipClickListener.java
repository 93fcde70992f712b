package showtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem;
import app.databinding.ComebackClassicsBinding;

import java.util.Iterator;

/**
 * Shows a tooltip with the description of the experience for this row, anchored to the row's
 * clExperience layout.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final ComebackClassicsBinding holderBinding;
    public final int position;
    public final ExperienceAdapter adapter;

    public TooltipClickListener(ExperienceAdapter experienceAdapter, ComebackClassicsBinding comebackClassicsBinding, int i2) {
        this.adapter = experienceAdapter;
        this.holderBinding = comebackClassicsBinding;
        this.position = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceAdapter experienceAdapter = this.adapter;
        ComebackClassicsBinding comebackClassicsBinding = this.holderBinding;
        int i2 = this.position;
        Context context = experienceAdapter.getShowTimeActivity();
        ConstraintLayout constraintLayout = comebackClassicsBinding.rootLayout;
        // Finds the first experience whose id equals the key at index position of
        // showTimesByExperience, so the key order must match the row order. If nothing matches,
        // next stays null. For keys "a" then "b", position 1 looks for id "b".
        Iterator<ExperiencesDataItem> it = experienceAdapter.getExperiences().iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringsKt.equals(((ExperiencesDataItem) next).getId(), (String) CollectionsKt.elementAt(experienceAdapter.getShowTimesByExperience().keySet(), i2), false)) {
                break;
            }
        }
        ExperiencesDataItem experiencesDataItem = (ExperiencesDataItem) next;
        // String.valueOf turns a missing item or description into the text "null", never a null
        // reference.
        String description = String.valueOf(experiencesDataItem != null ? experiencesDataItem.getDescription() : null);
        View layout = LayoutInflater.from(context).inflate(R.layout.view_custom_tool_tip, null);
        // A white bubble that wraps its text, shown under the row 24 px in; a tap outside closes
        // it.
        PopupWindow tooltip = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ((TextView) layout.findViewById(R.id.tv1)).setText(description);
        tooltip.showAsDropDown(constraintLayout, 24, 0);
    }
}
