/*
 * On cancel, sends false to the callback and dismisses the stored dialog, which need not be the
 * DialogInterface passed in.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;


public final class DialogDismissCancelListener implements DialogInterface.OnCancelListener {
    // Every value sends false and dismisses the dialog
    public final int $item;
    public final Function1 $onClick;
    public final Dialog $dialog;

    public DialogDismissCancelListener(Function1 $onClick, Dialog $dialog, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onCancel(DialogInterface it) {
        Function1 $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        // The callback runs first, then the stored $dialog is dismissed, not the argument.
        $onClick.invoke(false);
        $dialog.dismiss();
    }
}
