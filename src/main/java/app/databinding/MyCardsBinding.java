/*
 * Holds the views of a cards list screen and its view model. One observable field slot is reserved
 * for a subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel;

public abstract class MyCardsBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final TextView addText;

    public final TextView titleText;

    public final RecyclerView cardsList;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public MyCardsViewModel viewModel;

    /** addText, under the name the cards observer gives it: the no-cards text. */
    public final TextView textView112;

    public MyCardsBinding(Object bindingComponent, View root, TextView titleText, RecyclerView cardsList, TextView emptyText, TextView addText) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.cardsList = cardsList;
        this.emptyText = emptyText;
        this.addText = addText;
        // textView112 is the same view object as addText, so a change made through either name
        // shows on that one view.
        this.textView112 = addText;
    }

    public abstract void setViewModel(MyCardsViewModel viewModel);
}
