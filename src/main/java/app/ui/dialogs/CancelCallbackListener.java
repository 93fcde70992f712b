/*
 * Reports a cancelled dialog by calling the stored one-argument callback with false; the dialog
 * itself is not dismissed here.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;


public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    // Every value sends false
    public final int $item;
    public final Function1 $onClick;

    public CancelCallbackListener(Function1 $onClick, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
    }

    public final void onCancel(DialogInterface dialog) {
        Function1 $onClick = this.$onClick;
        // The false literal is boxed to a Boolean because Function1.invoke takes an Object.
        $onClick.invoke(false);
    }
}
