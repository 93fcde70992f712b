/*
 * Boolean callback that shows the wrapped bottom sheet on true and ignores false.
 */
package app.coroutine

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShower(private val sheet: BottomSheetDialog) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) sheet.show()
    }

}
