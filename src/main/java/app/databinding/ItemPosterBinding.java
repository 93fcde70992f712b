/*
 * Abstract binding for a poster card with poster, title, subtitle and duration views, plus film
 * and images variables set through abstract setters, and no observed local fields in the base.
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

public abstract class ItemPosterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterView;

    public FilmsDataItem film;

    @NonNull
    public final TextView durationView;

    public ImagesDataModel images;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters run root, poster, then the title, subtitle and duration text views, with the
     * binding component last, which is the reverse of ViewDataBinding's own order.
     */
    public ItemPosterBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, Object obj) {
        super(obj, view, 0);
        this.posterView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.durationView = textView3;
    }

    public abstract void setImages(@Nullable ImagesDataModel imagesDataModel);

    public abstract void setFilm(@Nullable FilmsDataItem filmsDataItem);
}
