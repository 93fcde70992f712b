/*
 * Abstract binding base for a film item with one poster ImageView and three TextViews, holding the
 * film and image models in the public fields mFilm and mImageData. Subclasses supply the setters,
 * and with a local field count of zero the base watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class FilmImageBinding extends ViewDataBinding {

    public FilmsDataItem mFilm;
    public ImagesDataModel mImageData;

    public FilmImageBinding(View root
        , android.widget.ImageView posterImgView
        , android.widget.TextView titleTxtView
        , android.widget.TextView releaseDateTxtView
        , android.widget.TextView genreTxtView
        , Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.posterImgView = posterImgView;
        this.titleTxtView = titleTxtView;
        this.releaseDateTxtView = releaseDateTxtView;
        this.genreTxtView = genreTxtView;
    }
    public final android.widget.ImageView posterImgView;
    public final android.widget.TextView titleTxtView;
    public final android.widget.TextView releaseDateTxtView;
    public final android.widget.TextView genreTxtView;
    /**
     * Declared here so code holding this type can pass in the models without knowing the concrete
     * subclass.
     */
    public abstract void setImageData(ImagesDataModel ImageData);
    public abstract void setFilm(FilmsDataItem Film);
}
