/*
 * Declares the views and variables of a coming-soon film card for a subclass to bind. Subclasses
 * pass twelve views in through the constructor, which keeps each one in a final field. They also
 * implement the three setters for the image data, the film and the view model. getFilmData and
 * setFilmData expose the film under a second name and route writes through the abstract
 * setFilmsItem, so whatever the subclass does on a set still happens.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel;

public abstract class ComingSoonItemBinding2 extends ViewDataBinding {
    public ComingSoonItemBinding2(Object _bindingComponent, View _root,
            ImageView posterImage, ImageView ratingIcon, ImageView ageIcon, AppCompatTextView titleText,
            AppCompatTextView genreText, AppCompatTextView durationText, AppCompatTextView languageText,
            AppCompatTextView releaseText, AppCompatTextView directorText, AppCompatTextView castText,
            AppCompatTextView synopsisText, AppCompatTextView bookButton) {
        // The 0 is the count of observable fields this binding watches, so it watches none.
        super(_bindingComponent, _root, 0);
        this.posterImage = posterImage;
        this.ratingIcon = ratingIcon;
        this.ageIcon = ageIcon;
        this.titleText = titleText;
        this.genreText = genreText;
        this.durationText = durationText;
        this.languageText = languageText;
        this.releaseText = releaseText;
        this.directorText = directorText;
        this.castText = castText;
        this.synopsisText = synopsisText;
        this.bookButton = bookButton;
    }
    public final ImageView posterImage;

    public final ImageView ratingIcon;

    public final ImageView ageIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView genreText;

    public final AppCompatTextView durationText;

    public final AppCompatTextView languageText;

    public final AppCompatTextView releaseText;

    public final AppCompatTextView directorText;

    public final AppCompatTextView castText;

    public final AppCompatTextView synopsisText;

    public final AppCompatTextView bookButton;

    public ImagesDataModel imagesData;

    public FilmsDataItem filmsItem;

    public ComingSoonViewModel viewModel;

    public abstract void setImagesData(ImagesDataModel imagesData);

    public abstract void setFilmsItem(FilmsDataItem filmsItem);

    public abstract void setViewModel(ComingSoonViewModel viewModel);

    /** The film under the name the coming-soon screen sets it by. */
    public FilmsDataItem getFilmData() {
        // Returns whatever is in filmsItem, which is null until a film has been stored there.
        return filmsItem;
    }

    /**
     * Delegates to setFilmsItem instead of assigning filmsItem directly, so the subclass's setter
     * logic also runs for writes made under this name.
     */
    public void setFilmData(FilmsDataItem filmData) {
        setFilmsItem(filmData);
    }
}
