/*
 * Finishes the fragment's host activity when invoked with true; false leaves it open.
 */
package app.profile

class FinishActivityCallback(private val fragment: MyProfileFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val isSuccess = p1
        if (isSuccess) {
            fragment.requireActivity().finish()
        }
    }
}
