package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel;

/**
 * Base for the card list layout. It holds four views and a view model.
 */
public abstract class MyCardsBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final TextView textView112;

    public final TextView titleText;

    public final RecyclerView cardsList;

    public MyCardsViewModel viewModel;

    public MyCardsBinding(Object bindingComponent, View root, TextView titleText, RecyclerView cardsList, TextView emptyText, TextView textView112) {
        // Reserves one local observable field for the subclass to track.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.cardsList = cardsList;
        this.emptyText = emptyText;
        this.textView112 = textView112;
    }

    public abstract void setViewModel(MyCardsViewModel viewModel);
}
