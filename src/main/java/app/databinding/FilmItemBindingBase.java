/*
 * Base binding for a film list item that keeps a poster view and three text views, plus film and
 * image data slots that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class FilmItemBindingBase extends ViewDataBinding {
    public FilmsDataItem film;
    public final TextView mReleaseDateView;
    public final ImageView mPosterView;
    public final TextView mAdvanceLabelView;
    public final TextView mTitleView;
    public ImagesDataModel images;

    /**
     * The constructor takes the views in the order poster, release date, advance label, title,
     * which differs from the field order.
     */
    public FilmItemBindingBase(View root, ImageView imageView, TextView releaseDate, TextView advanceLabel, TextView title, Object component) {
        super(component, root, 0);
        this.mReleaseDateView = releaseDate;
        this.mPosterView = imageView;
        this.mAdvanceLabelView = advanceLabel;
        this.mTitleView = title;
    }

    public abstract void setImages(ImagesDataModel data);

    public abstract void setFilm(FilmsDataItem item);
}
