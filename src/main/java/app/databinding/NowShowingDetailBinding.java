/*
 * Binds a film detail screen: film texts and section visibility, a poster image and three click
 * listeners. setFilm, setImages and setViewModel store their value and set dirty bit 0x1, 0x2 or
 * 0x4 under the object lock, and invalidateAll sets 0x8 as a full refresh. executeBindings takes
 * and clears the bits and updates only the views tied to them: film data on mask 0x9, the poster
 * on mask 0xa, listeners on 0x8 alone. Cast, synopsis, opening date and trailer views are hidden
 * when their film value is null or empty, and clicks reach onPositionClick, which hands the view
 * model a navigation string.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel;

public final class NowShowingDetailBinding extends NowShowingBinding implements PositionClickListener.PositionCallback {

    public final PositionClickListener mOnBackListener;

    public final PositionClickListener mOnBookNowListener;

    public final PositionClickListener mOnPlayTrailerListener;

    /**
     * Lets mapBindings place views that have an id but no binding expression into slots 14 to 17
     * of its 18-slot array; those slots are not passed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
            VIEW_ID_MAP.put(R.id.rootScroll, 14);
                        VIEW_ID_MAP.put(R.id.constraintLayout5, 15);
                        VIEW_ID_MAP.put(R.id.constraintLayout6, 16);
                        VIEW_ID_MAP.put(R.id.constraintLayout7, 17);
            }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with the single
     * full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;


    public NowShowingDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18,
            null, VIEW_ID_MAP));
    }

    /**
     * Slot 0 is the root layout and slots 1 to 13 go to the superclass in the order given; the
     * listed views have their tags cleared after mapping, and the root is tagged with this
     * binding.
     */
    private NowShowingDetailBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, ((android.widget.ImageView) os[1]),
            ((android.widget.ImageView) os[2]), ((android.widget.ImageView) os[3]),
            ((androidx.appcompat.widget.AppCompatTextView) os[5]), ((androidx.appcompat.widget.AppCompatTextView) os[4]),
            ((androidx.appcompat.widget.AppCompatTextView) os[6]), ((androidx.appcompat.widget.AppCompatTextView) os[7]),
            ((androidx.appcompat.widget.AppCompatTextView) os[8]), ((androidx.appcompat.widget.AppCompatTextView) os[9]),
            ((androidx.appcompat.widget.AppCompatTextView) os[10]), ((androidx.appcompat.widget.AppCompatTextView) os[11]),
            ((androidx.appcompat.widget.AppCompatTextView) os[12]), ((android.widget.TextView) os[13]));

        this.posterView.setTag(null);
        this.backdropView.setTag(null);
        this.trailerView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.movieInfoView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.synopsisLabelView.setTag(null);
        this.synopsisView.setTag(null);
        this.castLabelView.setTag(null);
        this.castView.setTag(null);
        this.openingDateLabelView.setTag(null);
        this.openingDateView.setTag(null);
        this.durationView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Each listener holds an index that onPositionClick maps to a navigate call: 1 to "back",
        // 2 to "playTrailer", 3 to "booknow". They are built before invalidateAll so the first
        // full refresh attaches real listeners rather than nulls.
        mOnBackListener = new PositionClickListener(this, 2);
        mOnPlayTrailerListener = new PositionClickListener(this, 1);
        mOnBookNowListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the bits inside the lock means a setter running during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FilmsDataItem film = mFilm;
        String castValue = null;
        String imageUrlValue = null;
        java.lang.String runtimeValue = null;
        java.lang.String titleValue = null;
        final ImagesDataModel images = mImages;
        java.lang.String ratingValue = null;
        java.lang.String synopsisValue = null;
        java.lang.String subtitleValue = null;
        final int synopsisViewVisibility;
        final int castViewVisibility;
        boolean castDataBindingIsNullPlaceEmpty = false;
        java.lang.String languageValue = null;
        java.util.List<java.lang.String> genresValue = null;
        final int openingDateLabelViewVisibility;
        boolean synopsisDataBindingIsNullPlaceEmpty = false;
        final int trailerViewVisibility;
        final int openingDateViewVisibility;
        boolean openingDateDataBindingIsNullPlaceEmpty = false;
        java.lang.String trailerUrlValue = null;
        java.lang.String openingDateValue = null;
        boolean castDataBindingIsNull = false;
        boolean trailerUrlDataBindingIsNullPlaceEmpty = false;
        boolean synopsisDataBindingIsNull = false;
        boolean openingDateDataBindingIsNull = false;
        boolean trailerUrlDataBindingIsNull = false;

        // With a null film every value stays null, so the texts are cleared and all four optional
        // sections end up hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (film != null) {
                    // read film.language
                    languageValue = film.getLanguage();
                    // read film.cast
                    castValue = film.getCast();
                    // read film.runtime
                    runtimeValue = film.getRuntime();
                    // read film.subtitle
                    subtitleValue = film.getSubtitle();
                    // read film.trailerUrl
                    trailerUrlValue = film.getTrailerUrl();
                    // read film.synopsis
                    synopsisValue = film.getSynopsis();
                    // read film.genres
                    genresValue = film.getGenres();
                    // read film.openingDate
                    openingDateValue = film.getOpeningDate();
                    // read film.rating
                    ratingValue = film.getRating();
                    // read film.title
                    titleValue = film.getTitle();
                }


                // read film.cast == null
                castDataBindingIsNull = castValue == null;
                // read film.trailerUrl == null
                trailerUrlDataBindingIsNull = trailerUrlValue == null;
                // read film.synopsis == null
                synopsisDataBindingIsNull = synopsisValue == null;
                // read film.openingDate == null
                openingDateDataBindingIsNull = openingDateValue == null;
            // These bits record which branch of each null test was taken; for example a non-null
            // synopsis sets 0x40000, and only then is the synopsis compared with "" below.
            if((dirtyFlags & 0x9L) != 0) {
                if(castDataBindingIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(trailerUrlDataBindingIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(synopsisDataBindingIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(openingDateDataBindingIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

            // read images.imageUrl
            if ((dirtyFlags & 0xaL) != 0 && images != null) imageUrlValue = images.getImageUrl();

            // read film.synopsis.empty
            synopsisDataBindingIsNullPlaceEmpty = (dirtyFlags & 0x40000L) != 0 && synopsisValue != null && synopsisValue.equals("");
            // read film.openingDate.empty
            openingDateDataBindingIsNullPlaceEmpty = (dirtyFlags & 0x100L) != 0 && openingDateValue != null && openingDateValue.equals("");
            // read film.trailerUrl.empty
            trailerUrlDataBindingIsNullPlaceEmpty = (dirtyFlags & 0x1000L) != 0 && trailerUrlValue != null && trailerUrlValue.equals("");
            // read film.cast.empty
            castDataBindingIsNullPlaceEmpty = (dirtyFlags & 0x40L) != 0 && castValue != null && castValue.equals("");


        // A null value counts as empty, so null and "" both hide a section; the combined result
        // also sets a branch bit, such as 0x20000 for an empty cast and 0x10000 otherwise.
        if((dirtyFlags & 0x9L) != 0) {

                    // read film.cast == null ? true : film.cast.empty
                    castDataBindingIsNullPlaceEmpty = castDataBindingIsNull ? true : castDataBindingIsNullPlaceEmpty;
                    // read film.openingDate == null ? true : film.openingDate.empty
                    openingDateDataBindingIsNullPlaceEmpty = openingDateDataBindingIsNull ? true : openingDateDataBindingIsNullPlaceEmpty;
                    // read film.trailerUrl == null ? true : film.trailerUrl.empty
                    trailerUrlDataBindingIsNullPlaceEmpty = trailerUrlDataBindingIsNull ? true : trailerUrlDataBindingIsNullPlaceEmpty;
                    // read film.synopsis == null ? true : film.synopsis.empty
                    synopsisDataBindingIsNullPlaceEmpty = synopsisDataBindingIsNull ? true : synopsisDataBindingIsNullPlaceEmpty;
                if((dirtyFlags & 0x9L) != 0) {
                    if(castDataBindingIsNullPlaceEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(openingDateDataBindingIsNullPlaceEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(trailerUrlDataBindingIsNullPlaceEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(synopsisDataBindingIsNullPlaceEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read film.cast == null ? true : film.cast.empty ? View.GONE : View.VISIBLE
                    castViewVisibility = castDataBindingIsNullPlaceEmpty ? View.GONE : View.VISIBLE;
                    // read film.openingDate == null ? true : film.openingDate.empty ? View.GONE : View.VISIBLE
                    openingDateLabelViewVisibility = openingDateDataBindingIsNullPlaceEmpty ? View.GONE : View.VISIBLE;
                    // read film.openingDate == null ? true : film.openingDate.empty ? View.GONE : View.VISIBLE
                    openingDateViewVisibility = openingDateDataBindingIsNullPlaceEmpty ? View.GONE : View.VISIBLE;
                    // read film.trailerUrl == null ? true : film.trailerUrl.empty ? View.GONE : View.VISIBLE
                    trailerViewVisibility = trailerUrlDataBindingIsNullPlaceEmpty ? View.GONE : View.VISIBLE;
                    // read film.synopsis == null ? true : film.synopsis.empty ? View.GONE : View.VISIBLE
                    synopsisViewVisibility = synopsisDataBindingIsNullPlaceEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // These zeros only give the final locals a definite value; they are applied solely
            // under the same 0x9 test, so a view never receives them.
            synopsisViewVisibility = 0;
            castViewVisibility = 0;
            openingDateLabelViewVisibility = 0;
            trailerViewVisibility = 0;
            openingDateViewVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.loadHorizontalImage(this.posterView, imageUrlValue);
        }
        // The listeners are fixed objects, so they are attached on a full refresh only and not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backdropView.setOnClickListener(mOnPlayTrailerListener);
            this.trailerView.setOnClickListener(mOnBackListener);
            this.durationView.setOnClickListener(mOnBookNowListener);
        }
        // Label and value share one visibility, so the synopsis label and text, and the cast label
        // and text, appear or vanish together; the opening date label and value get two values
        // computed from the same test.
        if ((dirtyFlags & 0x9L) != 0) {

            this.trailerView.setVisibility(trailerViewVisibility);
            ViewBindings.setMovieInfo(this.movieInfoView, ratingValue, runtimeValue, genresValue);
            TextViewBindingAdapter.setText(this.titleView, titleValue);
            ViewBindings.setTitleAndSubtitle(this.genreView, languageValue, subtitleValue);
            this.synopsisLabelView.setVisibility(synopsisViewVisibility);
            TextViewBindingAdapter.setText(this.releaseView, synopsisValue);
            this.releaseView.setVisibility(synopsisViewVisibility);
            this.castLabelView.setVisibility(castViewVisibility);
            TextViewBindingAdapter.setText(this.castView, castValue);
            this.castView.setVisibility(castViewVisibility);
            this.openingDateLabelView.setVisibility(openingDateLabelViewVisibility);
            this.openingDateView.setVisibility(openingDateViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including one left by a setter whose rebind has not run yet, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than adds to the bits, since 0x8 alone already passes each update
        // block's test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setFilm(FilmsDataItem Film) {
        // The film bit is tested through mask 0x9, so a new film refreshes every film-derived text
        // and visibility but not the poster or the listeners.
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setImages(ImagesDataModel Images) {
        // Bit 0x2 only reaches the 0xa test, so new images reload the poster and leave the film
        // texts as they are.
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(NowShowingViewModel ViewModel) {
        // No block in executeBindings tests bit 0x4; the view model is read only when a click
        // arrives, so a new one takes effect on the next click.
        this.mViewModel = ViewModel;


        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so field callbacks never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onPositionClick(int manualCallbackIndex) {
        // mViewModel is read into a local on each click; when it is null the click is dropped
        // without navigating.
        switch (manualCallbackIndex) {
            case 1: {
                final NowShowingViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    viewModel.navigate("back");
                }
                break;
            }
            case 2: {
                final NowShowingViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    viewModel.navigate("playTrailer");
                }
                break;
            }
            case 3: {
                final NowShowingViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    viewModel.navigate("booknow");
                }
                break;
            }
        }
    }
}
