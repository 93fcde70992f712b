/*
 * Holds the eighteen views of a main content layout for a concrete subclass. It has no bound
 * variables and no observable fields, as the 0 passed to ViewDataBinding shows. Its one behavior,
 * bindActions, is abstract, so what the views do is defined entirely by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {

    public final AppCompatTextView footerText;

    public final AppCompatImageView iconButton;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final ImageView badgeImage;

    public final RecyclerView itemsList;

    public final AppCompatTextView valueOne;

    public final AppCompatTextView valueTwo;

    public final ImageView logoImage;

    public final RelativeLayout rootLayout;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final LinearLayout firstContainer;

    public final LinearLayout thirdContainer;

    public final LinearLayout secondContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Parameters follow layout order, not field order: the titles, the first two containers, the
     * icon and first labels, the logo, the third container, the values, the badge, the last three
     * labels, the list, the footer and finally the RelativeLayout. Most of them are
     * AppCompatTextView, so the compiler cannot catch two text views passed in swapped positions.
     */
    public MainContentBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout firstContainer, LinearLayout secondContainer, AppCompatImageView iconButton, AppCompatTextView labelOne, AppCompatTextView labelTwo, ImageView logoImage, LinearLayout thirdContainer, AppCompatTextView valueOne, AppCompatTextView valueTwo, ImageView badgeImage, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, RecyclerView itemsList, AppCompatTextView footerText, RelativeLayout rootLayout) {
        // No observable field slots are reserved, since this binding has no variables.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.iconButton = iconButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.logoImage = logoImage;
        this.thirdContainer = thirdContainer;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.badgeImage = badgeImage;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.itemsList = itemsList;
        this.footerText = footerText;
        // rootLayout is an argument separate from root, and nothing in this class ties the two
        // together.
        this.rootLayout = rootLayout;
    }

    /**
     * This class has no body for this method and never calls it. A subclass supplies the body, and
     * outside code decides when it runs.
     */
    public abstract void bindActions();
}
