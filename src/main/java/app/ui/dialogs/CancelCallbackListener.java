package app.ui.dialogs;

import android.content.DialogInterface;

import ee.l_2;


/**
 * Reports false on cancel. $item is ignored, and the dialog is left to close by itself.
 */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    // Every value sends false
    public final int $item;
    public final l_2 $onClick;

    public CancelCallbackListener(l_2 $onClick, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
    }

    public final void onCancel(DialogInterface dialog) {
        l_2 $onClick = this.$onClick;
        $onClick.invoke(false);
    }
}
