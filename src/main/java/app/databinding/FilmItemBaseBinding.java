/*
 * Holds the four views of a film list item and two data objects, a FilmsDataItem and an
 * ImagesDataModel. A subclass turns them into a poster and a title through setFilm and
 * setImagesData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class FilmItemBaseBinding extends ViewDataBinding {

    public final TextView advanceLabel;

    public final ImageView posterImage;

    public final TextView releaseDateText;

    public final TextView titleText;

    public FilmsDataItem film;

    public ImagesDataModel imagesData;

    public abstract void setFilm(FilmsDataItem film);

    public abstract void setImagesData(ImagesDataModel imagesData);

    public FilmItemBaseBinding(View root, ImageView posterImage, TextView advanceLabel,
            TextView titleText, TextView releaseDateText, Object obj) {
        // Passes 0 because no observable fields are tracked; the two data objects are set through
        // the setters instead.
        super(obj, root, 0);
        this.advanceLabel = advanceLabel;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.releaseDateText = releaseDateText;
    }
}
