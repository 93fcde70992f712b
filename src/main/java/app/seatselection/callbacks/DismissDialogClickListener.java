/*
 * Click listener that dismisses a bottom sheet dialog. Each branch of the switch dismisses the
 * sheet held in $sofaBottomSheet, so the result does not depend on kind.
 */
package app.seatselection.callbacks;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog $sofaBottomSheet;

    public DismissDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog $receiver, int kind) {
        super();
        this.kind = kind;
        $sofaBottomSheet = $receiver;
    }

    @Override
    public final void onClick(final android.view.View it) {
        switch (kind) {
            case 0: {
                // The clicked view is not read.
                $sofaBottomSheet.dismiss();
                return;
            }
            default: {
                $sofaBottomSheet.dismiss();
                return;
            }
        }
    }
}
