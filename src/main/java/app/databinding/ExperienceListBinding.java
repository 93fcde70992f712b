/*
 * Abstract binding that holds five views of one list layout and exposes each under two or three
 * field names that point at the same objects. The constructor is the only writer of these fields.
 * With zero observed local fields passed to ViewDataBinding, only the subclass decides what gets
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExperienceListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /** The views above under their layout ids, as the venues list names them. */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView cautionTv;

    @NonNull
    public final AppCompatTextView cautionTv2;

    @NonNull
    public final AppCompatTextView searchTv;

    @NonNull
    public final RecyclerView theatreListRView;

    @NonNull
    public final RecyclerView theatresList;

    /**
     * Argument order matters: the first text view becomes titleView and appCompatTextView, the
     * second subtitleView and cautionTv, the third priceView and cautionTv2, and the fourth
     * infoView and searchTv. The RecyclerView fills all three list fields, so a change made
     * through one name shows through its aliases.
     */
    public ExperienceListBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.priceView = appCompatTextView3;
        this.infoView = appCompatTextView4;
        this.recyclerView = recyclerView;
        this.appCompatTextView = appCompatTextView;
        this.cautionTv = appCompatTextView2;
        this.cautionTv2 = appCompatTextView3;
        this.searchTv = appCompatTextView4;
        this.theatreListRView = recyclerView;
        this.theatresList = recyclerView;
    }
}
