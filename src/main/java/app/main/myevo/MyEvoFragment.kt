package app.main.myevo

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.AppState
import app.common.StyledTypefaceSpan
import app.databinding.MyEvoBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel
import kotlinx.coroutines.launch

class MyEvoFragment : BaseFragment<MyEvoBinding>() {

    var cinemas: ArrayList<CinemasResponseDataItem> = arrayListOf()

    val viewModel: MyEvoViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_my_evo

    override fun onResume() {
        super.onResume()

        // One-shot flag: this block runs only on the resume after the flag is set, and clears it
        // further down.
        if (viewModel.sharedRepo.getStoringValue("userLogInViaMyEvo",false)) {
            viewModel.isLoggedIn.value = viewModel.sharedRepo.getStoringValue("isUserLoggedIn",false)
            viewModel.locationName.value = viewModel.sharedRepo.getStoringValue("SelectedLocationName","please change location")
            // The pending flag is reset only here, and only when the login flag above was set.
            if (AppState.loginRefreshPending) {
                AppState.loginRefreshPending = false
            }
            val hiText = "Hi, "
            val firstname = viewModel.sharedRepo.getStoringValue("firstname","No Name")
            val spannableProfile = SpannableStringBuilder()
            val regularTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
            // The start offset is read before appending, so each span covers only the text
            // appended next.
            val start1 = spannableProfile.length
            spannableProfile.append(hiText)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the typeface but
            // text added at its end does not.
            spannableProfile.setSpan(
                StyledTypefaceSpan(regularTypeface!!),
                start1,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val firstnameStart = spannableProfile.length
            spannableProfile.append( firstname)
            spannableProfile.setSpan(
                StyledTypefaceSpan(boldTypeface!!),
                firstnameStart,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            dataBinding.labelTxtView27.text = spannableProfile
            // Cleared last, so if font loading above throws, the flag stays set and the next
            // resume tries again.
            viewModel.sharedRepo.setStoringValue("userLogInViaMyEvo", false)
        }
        // This is checked separately from the login flag. If both are set, the same greeting is
        // built twice in one resume.
        if (viewModel.sharedRepo.getStoringValue("profileUpdated", false)) {
            val hiText = "Hi, "
            // Falls back to "No Name" when no first name is stored.
            val firstname = viewModel.sharedRepo.getStoringValue("firstname","No Name")
            val spannableProfile = SpannableStringBuilder()
            val regularTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
            val start1 = spannableProfile.length
            spannableProfile.append(hiText)
            spannableProfile.setSpan(
                StyledTypefaceSpan(regularTypeface!!),
                start1,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val firstnameStart = spannableProfile.length
            spannableProfile.append(firstname)
            spannableProfile.setSpan(
                StyledTypefaceSpan(boldTypeface!!),
                firstnameStart,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            dataBinding.labelTxtView27.text = spannableProfile
            viewModel.sharedRepo.setStoringValue("profileUpdated", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        val spannable = SpannableStringBuilder()
        // "EVO"
        val evoColor = resources.getColor(R.color.classics_text)
        val evoSpan = ForegroundColorSpan(evoColor)
        evoSpan?.let {
            val start = spannable.length
            spannable.append("EVO")
            spannable.setSpan(it, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // "LUTION"
        val lutionColor = resources.getColor(R.color.white)
        val lutionSpan = ForegroundColorSpan(lutionColor)
        lutionSpan?.let {
            val start = spannable.length
            spannable.append("LUTION")
            spannable.setSpan(it, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Assigns a copy, so later edits to spannable do not reach the label.
        dataBinding.labelTxtView2.text = SpannableStringBuilder(spannable)
        val hiText = "Hi, "
        // Typefaces
        val regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
        val firstname = viewModel.sharedRepo.getStoringValue("firstname","No Name")
        val spannableProfile = SpannableStringBuilder()
        val start1 = spannableProfile.length
        spannableProfile.append(hiText)
        spannableProfile.setSpan(
            StyledTypefaceSpan(regularTypeface!!),
            start1,
            spannableProfile.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val firstnameStart = spannableProfile.length
        spannableProfile.append(firstname)
        spannableProfile.setSpan(
            StyledTypefaceSpan(boldTypeface!!),
            firstnameStart,
            spannableProfile.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dataBinding.labelTxtView27.text = spannableProfile
        // Start the collectors on the fragment's lifecycle scope
        lifecycleScope.launch { MyEvoProfileCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoPurchaseCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoFavouritesCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoFoodCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoCinemaCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoSignInCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoLoginFlowCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoSignOutCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoOpenUrlCollector(this@MyEvoFragment).observe() }
        lifecycleScope.launch { MyEvoWebViewCollector(this@MyEvoFragment).observe() }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.isLoggedIn.observe(viewLifecycleOwner, Observer { isLoggedIn ->
            // React to login/logout changes
            if(isLoggedIn){
                dataBinding.labelTxtView9.visibility = View.VISIBLE
            }else {
                dataBinding.labelTxtView9.visibility = View.GONE
            }
        })
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
