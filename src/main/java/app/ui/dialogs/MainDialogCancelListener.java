package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancelling always reports false to the callback, then dismisses the dialog.
 */
public final class MainDialogCancelListener implements DialogInterface.OnCancelListener {
    public final Function1<? super Boolean, Unit> $onClick;
    public final Dialog $dialog;

    public MainDialogCancelListener(Function1<? super Boolean, Unit> $onClick, Dialog $dialog) {
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onCancel(DialogInterface dialog) {
        Function1<? super Boolean, Unit> $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        // The callback runs first, so it sees the dialog before dismissal.
        $onClick.invoke(false);
        $dialog.dismiss();
    }
}
