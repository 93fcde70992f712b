/*
 * Holds the root RelativeLayout of a confirm dialog for data binding, and tells ViewDataBinding
 * that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {

  public final RelativeLayout layoutDialog;

  public ConfirmDialogBinding2(Object _bindingComponent, View _root,
      RelativeLayout layoutDialog) {
    super(_bindingComponent, _root, 0);
    this.layoutDialog = layoutDialog;
  }
}
