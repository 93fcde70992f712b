package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExperienceListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView searchTv;

    @NonNull
    public final AppCompatTextView cautionTv2;

    @NonNull
    public final RecyclerView theatreListRView;

    @NonNull
    public final AppCompatTextView cautionTv;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Unlike the item bindings, obj comes first here. The four text views map to title, subtitle,
     * price and info in order, and the RecyclerView comes last.
     */
    public ExperienceListBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, RecyclerView theatreListRView) {
        super(obj, view, 0);
        this.appCompatTextView = appCompatTextView;
        this.cautionTv = appCompatTextView2;
        this.cautionTv2 = appCompatTextView3;
        this.searchTv = appCompatTextView4;
        this.theatreListRView = theatreListRView;
    }
}
