package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLabelBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final TextView footnoteText;
    public final TextView labelText;
    public final View topDivider;
    public final AppCompatTextView valueText;

    /**
     * view2 is the top divider and view3 the bottom. The label TextView is passed before valueText
     * and the footnote after it.
     */
    // labelText and the two dividers under their layout ids' names
    public final TextView textView93;
    public final View evo;
    public final View showbiz;

    public DividerLabelBinding(Object obj, View view, View view2, View view3, TextView textView, AppCompatTextView appCompatTextView, TextView textView2) {
        super(obj, view, 0);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.labelText = textView;
        this.valueText = appCompatTextView;
        this.footnoteText = textView2;
        this.textView93 = textView;
        this.evo = view2;
        this.showbiz = view3;
    }
}
