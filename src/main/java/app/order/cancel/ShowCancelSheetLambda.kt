/*
 * Shows a bottom sheet for the booking at the given position. Its close and cancel controls
 * dismiss the sheet, while select hands the dialog, the fragment and the position to
 * BookingCancelClickListener.
 */
package app.order.cancel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.CancelSelectBaseBinding
import app.rewards.DismissClickListener
import app.sheet.SheetDismissOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R

internal class ShowCancelSheetLambda(
    private val fragment: BookingTypesFragment
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val index = BookingTypesFragment.INITIAL_INDEX
        val dialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialog)
        // Inflated without a parent and left unattached, because setContentView makes the dialog
        // its container.
        val binding: CancelSelectBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.cancel_bottom_sheet, null, false
        )
        dialog.setContentView(binding.root)
        // Not cancelable, so back presses and outside taps don't dismiss it.
        dialog.setCancelable(false)
        dialog.show()
        binding.cancelButton.setOnClickListener(DismissClickListener(dialog, 2))
        binding.icon.setOnClickListener(SheetDismissOnClickListener(dialog, 1))
        binding.selectButton.setOnClickListener(
            BookingCancelClickListener(
                dialog,
                fragment,
                pos
            )
        )
    }
}
