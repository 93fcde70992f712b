package app.sheet;

import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;

import app.inject.InjectCallback;

/**
 * Runs the one-time member injection once the activity's context becomes available.
 */
public final class InvoiceDetailsContextListener implements InjectCallback {
  public final InvoiceDetailsBaseActivity owner;

  public InvoiceDetailsContextListener(InvoiceDetailsBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void injectActivity() {
    InvoiceDetailsBaseActivity activity = owner;
    // The flag is set before injecting, so repeat callbacks return early and a failed injection is
    // not retried.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // Throws ClassCastException if the component lacks this interface.
    InvoiceDetailsInjector injector = (InvoiceDetailsInjector) activity.getGeneratedComponent();
    injector.injectInvoiceDetails((InvoiceDetailsActivity)activity);
  }
}
