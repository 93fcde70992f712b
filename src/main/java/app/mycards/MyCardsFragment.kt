/*
 * Shows the saved cards screen. It binds the view model to the layout, turns its loading and error
 * LiveData into a progress dialog and toasts, and refetches the cards once on an app state change
 * after isFirst has been set. It also builds the empty-state text as one spannable string whose
 * two highlighted phrases open web pages through TermsSpan and PrivacyPolicySpan. Other classes in
 * this package reach back into this fragment's viewModel to delete cards and reload the list.
 */
package app.mycards

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.common.AppState
import app.loader.LoadingDialog
import app.databinding.MyCardsBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel
import com.zentenia.evocinemas.ui.main.elevaterewards.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCardsFragment : BaseHiltFragment<MyCardsBinding>() {
    val viewModel: MyCardsViewModel by viewModels()
    private var cardsAdapter: CardsAdapter? = null

    lateinit var cardsListAdapter: CardsAdapter
    val binding get() = dataBinding

    override val layoutId get() = R.layout.fragment_my_cards
    companion object {
        const val initialFlag = 0
        /**
         * It lives in the companion object, so it is shared by every instance of this fragment and
         * outlasts any single view, and the AppState observer clears it after one use.
         */
        var isFirst = false
    }
    override fun onResume() {
        // Copies the stored CardsAvailable flag into the view model on every resume, passing false
        // as the default, so a value stored while the fragment was away is picked up on return.
        viewModel.cardsAvailable.value = viewModel.sharedRepo.getStoringValue("CardsAvailable",false)

        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View) {
        binding.apply {
            // Binding to the view lifecycle keeps LiveData updates from reaching the layout after
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyCardsFragment.viewModel
            // The dialog is hidden only when false is emitted.
            this@MyCardsFragment.viewModel.loading.observe(viewLifecycleOwner) {
                if (it) {
                    showLoader()
                } else {
                    hideLoader()
                }
            }

            // Null messages are skipped, and each non-null one becomes a short toast.
            this@MyCardsFragment.viewModel.errorMessage.observe(viewLifecycleOwner) {
                it?.let {
                    appToast(it = it)
                }
            }

            this@MyCardsFragment.viewModel.cardsLazy.observe(viewLifecycleOwner) {

            }
            // The cards, or the empty text
            this@MyCardsFragment.viewModel.cardsLazy.observe(viewLifecycleOwner, observers.CallbackDispatcher(18, this@MyCardsFragment))

            this@MyCardsFragment.viewModel.cardsLoading.observe(viewLifecycleOwner) {

            }

            AppState.state.observe(viewLifecycleOwner) {

                // Only the first state change after isFirst is set triggers callGetCardsApi, and
                // clearing the flag stops later state changes from fetching again.
                if(isFirst) {
                    this@MyCardsFragment.viewModel.callGetCardsApi()
                    isFirst = false
                }

            }

        }
        val builder = SpannableStringBuilder()
        // The clickable offsets below depend on the exact literals appended here, and the
        // LinkMovementMethod set at the end is what lets the ClickableSpans receive taps.
        binding.emptyText.apply {
            // Append the first part of the text
            var start = builder.length
            val color2 = ForegroundColorSpan(this@MyCardsFragment.resources.getColor(R.color.white))
            builder.append("Learn more about the ")
            builder.setSpan(color2, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Append the second part of the clickable text
            start = builder.length
            val color = ForegroundColorSpan(this@MyCardsFragment.resources.getColor(R.color.elevate_blue))
            start = builder.length
            val underline = UnderlineSpan()
            start = builder.length
            val bold = StyleSpan(Typeface.BOLD)
            start = builder.length
            builder.append("Thanx Security Promise")
            builder.setSpan(bold, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The offsets are fixed: the first phrase has 21 characters, so the 22-character
            // second phrase runs from 21 to 43, matching start and builder.length only while both
            // literals stay unchanged.
            builder.setSpan(
                TermsSpan(this@MyCardsFragment),
                21,
                43,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(underline, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(color, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Append the third part of the text
            start = builder.length
            val color3 = ForegroundColorSpan(this@MyCardsFragment.resources.getColor(R.color.white))
            builder.append(" and ")
            builder.setSpan(color3, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Append the fourth part of the clickable text
            start = builder.length
            val color4 = ForegroundColorSpan(this@MyCardsFragment.resources.getColor(R.color.elevate_blue))
            start = builder.length
            val underline4 = UnderlineSpan()
            start = builder.length
            val bold4 = StyleSpan(Typeface.BOLD)
            start = builder.length
            builder.append("Privacy Policy")
            builder.setSpan(bold4, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Likewise fixed: 43 plus the 5 characters of " and " gives 48, and the 14-character
            // "Privacy Policy" ends at 62.
            builder.setSpan(
                PrivacyPolicySpan(this@MyCardsFragment),
                48,
                62,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                underline4,
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(color4, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Set the SpannableStringBuilder as the TextView's text
            text = builder
            // Enable click behavior
            movementMethod = LinkMovementMethod.getInstance()
        }
    }



    /**
     * Ties the progress dialog to the hosting activity; requireActivity throws if the fragment is
     * detached.
     */
    private fun showLoader() = LoadingDialog.showProgress(requireActivity(), false)

    private fun hideLoader() = LoadingDialog.hideProgress()

    private fun appToast(it: String) = Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
}
