/*
 * Answers a dialog button click by passing the callback either the string "skip" or a boolean,
 * then dismisses the dialog. The callback therefore has to accept both types.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;


public final class DialogChoiceClickListener implements View.OnClickListener {
    // Selects the value passed to the callback
    public final int $item;
    public final Function1 $onClick;
    public final Dialog $dialog;

    public DialogChoiceClickListener(Function1 $onClick, Dialog $dialog, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onClick(View it) {
        Function1 $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        // 0 sends "skip", 2 and 3 send false, and 1 or any other value sends true.
        switch (this.$item) {
            case 0:
                $onClick.invoke("skip");
                break;
            case 2:
            case 3:
                $onClick.invoke(Boolean.FALSE);
                break;
            default:
                $onClick.invoke(Boolean.TRUE);
                break;
        }
        // Dismissal follows the callback on every branch.
        $dialog.dismiss();
    }
}
