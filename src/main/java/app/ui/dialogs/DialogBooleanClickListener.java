/*
 * Answers a dialog button click by passing a boolean to the callback and then dismissing the
 * dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogBooleanClickListener implements View.OnClickListener {
    // Selects whether the callback receives true or false
    public final int $item;
    public final Function1 $onClick;
    public final Dialog $dialog;

    public DialogBooleanClickListener(Function1 $onClick, Dialog $dialog, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onClick(View it) {
        Function1 $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        // Values 0, 2 and 3 send true, while 1 and any other value, negatives included, send
        // false.
        switch (this.$item) {
            case 0:
            case 2:
            case 3:
                $onClick.invoke(Boolean.TRUE);
                break;
            default:
                $onClick.invoke(Boolean.FALSE);
                break;
        }
        // Every branch reaches this dismiss, always after the callback has returned.
        $dialog.dismiss();
    }
}
