/*
 * Binding for a title above a RecyclerView list; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final TextView titleText;
    /** titleText, under the name the marketplace's balance observer gives it. */
    public final TextView tvBalance;

    /**
     * Takes the root view first and the binding component last, unlike its siblings, and stores
     * one TextView as both titleText and tvBalance.
     */
    public TitleListBinding(View view, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.titleText = textView;
        this.tvBalance = textView;
        this.itemList = recyclerView;
    }
}
