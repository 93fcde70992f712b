/*
 * Declares the injection entry point that the invoice details context listener calls.
 */
package app.sheet;

import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;

public interface InvoiceDetailsInjector {
    void injectInvoiceDetails(InvoiceDetailsActivity activity);
}
