/*
 * Answers a dialog button click with "skip" or true, then dismisses the dialog, so the callback
 * receives either a String or a Boolean.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;


public final class DialogSelectClickListener implements View.OnClickListener {
    // Selects the value passed to the callback: 0 sends "skip", anything else true
    public final int $item;
    public final Function1 $onClick;
    public final Dialog $dialog;

    public DialogSelectClickListener(Function1 $onClick, Dialog $dialog, int $item) {
        this.$item = $item;
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onClick(View it) {
        Function1 $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        // Negative values also take the true branch, and no path sends false.
        if (this.$item == 0) {
            $onClick.invoke("skip");
        } else {
            $onClick.invoke(true);
        }
        // The dismiss runs after the callback on both branches.
        $dialog.dismiss();
    }
}
