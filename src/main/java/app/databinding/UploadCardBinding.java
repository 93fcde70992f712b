/*
 * Holds the views of a card upload screen and its view model. One observable field slot is
 * reserved for a subclass that implements setViewModel. The action text view is exposed under two
 * field names, actionText and timeText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel;

public abstract class UploadCardBinding extends ViewDataBinding {

    public final LinearLayout uploadLayout;

    public final AppCompatTextView actionText;

    public final TextView titleText;

    public final TextView descriptionText;

    public final ImageView cardImage;

    public final RecyclerView uploadList;

    /** The timer text (the actionText view) under the name the screen uses. */
    public final AppCompatTextView timeText;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public UploadCardViewModel viewModel;

    public UploadCardBinding(Object bindingComponent, View root, TextView titleText, TextView descriptionText, ImageView cardImage, RecyclerView uploadList, LinearLayout uploadLayout, AppCompatTextView actionText) {
        // One local observable field slot is reserved for the subclass.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.cardImage = cardImage;
        this.uploadList = uploadList;
        this.uploadLayout = uploadLayout;
        this.actionText = actionText;
        // timeText and actionText are the same view, so text set through one replaces text set
        // through the other.
        this.timeText = actionText;
    }

    public abstract void setViewModel(UploadCardViewModel viewModel);
}
