/*
 * Holds a single RecyclerView from its layout with no data values; ViewDataBinding is given 0
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
