/*
 * Lifecycle owner that also exposes a dispatcher for back presses.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner
  extends LifecycleOwner {

  OnBackPressedDispatcher getOnBackPressedDispatcher();

}
