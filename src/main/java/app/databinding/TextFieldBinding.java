/*
 * Holds one label text view with a text string and a Boolean flag. Both are set through abstract
 * setters and read back through plain getters, which return null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

  public final TextView labelView;

  public String mText;

  public Boolean mFlag;

  public TextFieldBinding(Object bindingComponent, View root, TextView labelView) {
    super(bindingComponent, root, 0);
    this.labelView = labelView;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setFlag(Boolean flag);
}
