/*
 * Holds typed references to the seat-selection screen's views and the SeatSelectionViewModel it
 * shows. super(obj, view, 0) means no fields are observed through this class, and setViewModel is
 * left to a concrete subclass. A second set of getters returns some of the same views under other
 * names, so callers that use those names reach the fields listed here, often as a wider View type.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel;
import com.otaliastudios.zoom.ZoomLayout;

public abstract class SeatSelectionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout legendLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView backButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView menuButton;
    public final AppCompatTextView priceText;
    public final AppCompatImageView infoIcon;
    public final AppCompatTextView seatCountText;
    public final RelativeLayout bottomBar;
    public final AppCompatTextView totalText;
    public final RelativeLayout headerBar;
    public final ProgressBar progressBar;
    public final HorizontalScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView seatList;
    public final TableLayout seatTable;
    public final LinearLayout footerLayout;
    public final AppCompatTextView cinemaText;
    public final AppCompatTextView dateText;
    public final LinearLayout sessionLayout;
    public final AppCompatTextView timeText;
    public final ZoomLayout zoomLayout;

    /**
     * Public and not final; nothing in this class assigns it, so it stays null until a subclass or
     * caller does.
     */
    public SeatSelectionViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, in parameter order, with no null
     * check.
     */
    public SeatSelectionBinding(Object obj, View view, ConstraintLayout rootLayout, LinearLayout legendLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView backButton, AppCompatImageView nextButton, AppCompatImageView closeButton, AppCompatImageView menuButton, AppCompatTextView priceText, AppCompatImageView infoIcon, AppCompatTextView seatCountText, RelativeLayout bottomBar, AppCompatTextView totalText, RelativeLayout headerBar, ProgressBar progressBar, HorizontalScrollView scrollView, ConstraintLayout contentLayout, RecyclerView seatList, TableLayout seatTable, LinearLayout footerLayout, AppCompatTextView cinemaText, AppCompatTextView dateText, LinearLayout sessionLayout, AppCompatTextView timeText, ZoomLayout zoomLayout) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.legendLayout = legendLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.priceText = priceText;
        this.infoIcon = infoIcon;
        this.seatCountText = seatCountText;
        this.bottomBar = bottomBar;
        this.totalText = totalText;
        this.headerBar = headerBar;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.seatList = seatList;
        this.seatTable = seatTable;
        this.footerLayout = footerLayout;
        this.cinemaText = cinemaText;
        this.dateText = dateText;
        this.sessionLayout = sessionLayout;
        this.timeText = timeText;
        this.zoomLayout = zoomLayout;
    }

    // The names the seat screen's callers give these views
    public final View getToolbarLayout() { return backButton; }
    /**
     * The share and share-action getters both return menuButton, so a listener set through either
     * lands on the same view.
     */
    public final View getShareLayout() { return menuButton; }
    public final View getIvShareAction() { return menuButton; }
    public final LinearLayout getTimerLayout() { return sessionLayout; }
    /**
     * Returns the seatList RecyclerView typed as a plain View.
     */
    public final View getInfoLayout() { return seatList; }
    /**
     * Returns totalText, so a click listener set on the proceed layout goes on that text view.
     */
    public final View getProceedLayout() { return totalText; }
    public final LinearLayout getSelectedSeatsLayout() { return footerLayout; }
    public final TableLayout getSeatLayoutContainer() { return seatTable; }
    /**
     * Returns the ProgressBar itself; hiding the loading layout hides the bar.
     */
    public final ProgressBar getLoadingLayout() { return progressBar; }
    /**
     * Returns bottomBar, not contentLayout or seatTable.
     */
    public final RelativeLayout getSeatContentLayout() { return bottomBar; }
    /**
     * The three legend getters return timeText, subtitleText and dateText. Text written to a
     * legend also changes what those fields show, since they are the same objects.
     */
    public final AppCompatTextView getWheelchairLegend() { return timeText; }
    public final AppCompatTextView getCompanionLegend() { return subtitleText; }
    public final AppCompatTextView getSofaLegend() { return dateText; }

    /**
     * Nothing in this class sets viewModel; the concrete subclass is responsible for it.
     */
    public abstract void setViewModel(SeatSelectionViewModel viewModel);
}
