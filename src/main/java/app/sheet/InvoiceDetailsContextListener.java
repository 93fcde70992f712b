/*
 * Performs the one-time member injection for an invoice details activity when its context becomes
 * available, using the activity's Hilt component as an InvoiceDetailsInjector.
 */
package app.sheet;

import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InvoiceDetailsContextListener implements OnContextAvailableListener {
  public final InvoiceDetailsBaseActivity owner;

  public InvoiceDetailsContextListener(InvoiceDetailsBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InvoiceDetailsBaseActivity activity = owner;
    if (activity.injected) {
      return;
    }
    // The flag is marked first, so a repeated callback returns early above. The cast below
    // requires the owner to be an InvoiceDetailsActivity.
    activity.injected = true;
    InvoiceDetailsInjector injector = (InvoiceDetailsInjector) activity.generatedComponent();
    injector.injectInvoiceDetails((InvoiceDetailsActivity)activity);
  }
}
