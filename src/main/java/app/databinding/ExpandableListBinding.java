/*
 * Exposes a header TextView and a RecyclerView of items as a data binding that observes no fields;
 * the constructor's caller supplies both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableListBinding extends ViewDataBinding {

  public final TextView textHeader;

  public final RecyclerView recyclerItems;

  public ExpandableListBinding(Object _bindingComponent, View _root,
      TextView textHeader, RecyclerView recyclerItems) {
    super(_bindingComponent, _root, 0);
    this.textHeader = textHeader;
    this.recyclerItems = recyclerItems;
  }
}
