/*
 * Abstract binding for a film card with an image, title, subtitle and duration text, plus film and
 * images variables whose setters a subclass supplies; the base observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView durationView;

    @NonNull
    public final ImageView imageView;

    public FilmsDataItem film;

    public ImagesDataModel images;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The root view comes first and the binding component last; the three text views map in order
     * to title, subtitle and duration.
     */
    public ItemImageBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.imageView = imageView;
        this.subtitleView = textView2;
        this.durationView = textView3;
    }

    public abstract void setImages(@Nullable ImagesDataModel imagesDataModel);

    public abstract void setFilm(@Nullable FilmsDataItem filmsDataItem);
}
