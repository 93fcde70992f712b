/*
 * Base binding for a ticket header layout; it exposes no views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TicketHeaderBinding extends ViewDataBinding {

  public TicketHeaderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
