/*
 * Dialog button handler whose integer type picks the argument passed to a shared callback before
 * the dialog is closed. Types 0 and 3 send Boolean.TRUE, type 1 sends the string "add", and type 2
 * and any other value send Boolean.FALSE.
 */
package app.coroutine;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;
    public final Dialog dialog;

    /**
     * The parameter order differs from the field order: callback first, then dialog, then the type
     * selector.
     */
    public DialogClickListener(Function1 onCancelClick, Dialog cinemaDialog, int i) {
        this.type = i;
        this.callback = onCancelClick;
        this.dialog = cinemaDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                Function1 intCallback = this.callback;
                Dialog dialog = this.dialog;
                // The callback runs before dismiss, so the dialog is still open while it runs; if
                // the callback throws, dismiss is never reached.
                intCallback.invoke(Boolean.TRUE);
                dialog.dismiss();
                return;
            case 1:
                Function1 intCallback2 = this.callback;
                Dialog dialog2 = this.dialog;
                intCallback2.invoke("add");
                dialog2.dismiss();
                return;
            case 2:
                Function1 intCallback3 = this.callback;
                Dialog dialog3 = this.dialog;
                intCallback3.invoke(Boolean.FALSE);
                dialog3.dismiss();
                return;
            case 3:
                Function1 intCallback4 = this.callback;
                Dialog dialog4 = this.dialog;
                intCallback4.invoke(Boolean.TRUE);
                dialog4.dismiss();
                return;
            // Unknown type values get the same FALSE result as type 2.
            default:
                Function1 intCallback5 = this.callback;
                Dialog dialog5 = this.dialog;
                intCallback5.invoke(Boolean.FALSE);
                dialog5.dismiss();
                return;
        }
    }
}
