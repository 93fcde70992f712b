/*
 * On cancel, hands false to the stored callback and then dismisses the stored dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zentenia.evocinemas.ui.main.MainActivity$d$a$a;

import ee.l_2;


public final class MainDialogCancelListener implements DialogInterface.OnCancelListener {
    public final l_2 $onClick;
    public final Dialog $dialog;

    /**
     * The constructor takes a MainActivity$d$a$a but stores it as l_2, so onCancel calls invoke
     * through the l_2 type.
     */
    public MainDialogCancelListener(MainActivity$d$a$a $onClick, Dialog $dialog) {
        this.$onClick = $onClick;
        this.$dialog = $dialog;
    }

    public final void onCancel(DialogInterface dialog) {
        l_2 $onClick = this.$onClick;
        Dialog $dialog = this.$dialog;
        $onClick.invoke(false);
        $dialog.dismiss();
    }
}
