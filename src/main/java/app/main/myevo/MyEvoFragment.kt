/*
 * Shows the My EVO screen: a two-colour EVOLUTION title, a "Hi, <firstname>" greeting set in a
 * regular and a bold typeface, and a favourites view that is visible only while loggedInState is
 * true. onViewCreated binds the view model, builds both labels from stored values and starts ten
 * collectors on lifecycleScope, each given this fragment so it can reach viewModel and binding.
 * onResume rebuilds the greeting when the stored flag userLogInViaMyEvo or profileUpdated is set,
 * then clears that flag so each rebuild happens once per time the flag is set.
 */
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
import app.common.CustomTypefaceSpan
import app.databinding.MyEvoBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel
import kotlinx.coroutines.launch

class MyEvoFragment : BaseFragment<MyEvoBinding>() {

    var cinemas: ArrayList<CinemasResponseDataItem> = arrayListOf()

    val myEvoViewModel: MyEvoViewModel by viewModels()

    /** The collectors reach the view model and the binding under these names. */
    val viewModel get() = myEvoViewModel
    val binding get() = dataBinding

    override val layoutId: Int get() {
        return R.layout.fragment_my_evo
    }

    override fun onResume() {
        super.onResume()

        // The userLogInViaMyEvo flag acts as a one-shot signal: isLoggedIn and locationName are
        // reloaded from storage, with "please change location" used when no location was saved,
        // and the flag is reset at the end of this block.
        if (myEvoViewModel.sharedRepo.getStoringValue("userLogInViaMyEvo",false)) {
            myEvoViewModel.isLoggedIn.value = myEvoViewModel.sharedRepo.getStoringValue("isUserLoggedIn",false)
            myEvoViewModel.locationName.value = myEvoViewModel.sharedRepo.getStoringValue("SelectedLocationName","please change location")
            // Clears the app-wide loginRefreshPending marker if it was set, so it reads false once
            // this screen has handled the login.
            if (AppState.loginRefreshPending) {
                AppState.loginRefreshPending = false
            }
            val hiText = "Hi, "
            val firstname = myEvoViewModel.sharedRepo.getStoringValue("firstname","No Name")
            val spannableProfile = SpannableStringBuilder()
            val regularTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
            // Span bounds come from the builder's length before and after each append, so "Hi, "
            // covers 0 to 4 and a first name such as "Ana" covers 4 to 7.
            val start1 = spannableProfile.length
            spannableProfile.append(hiText)
            spannableProfile.setSpan(
                CustomTypefaceSpan(regularTypeface!!),
                start1,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val firstnameStart = spannableProfile.length
            spannableProfile.append( firstname)
            spannableProfile.setSpan(
                CustomTypefaceSpan(boldTypeface!!),
                firstnameStart,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.labelTxtView27.text = spannableProfile
            // Reset last, so the greeting is rebuilt only on the first resume after the flag was
            // set.
            myEvoViewModel.sharedRepo.setStoringValue("userLogInViaMyEvo", false)
        }
        // Checked separately from the login block, so both blocks run on one resume when both
        // flags are set; this one then replaces the label with the same text.
        if (myEvoViewModel.sharedRepo.getStoringValue("profileUpdated", false)) {
            val hiText = "Hi, "
            val firstname = myEvoViewModel.sharedRepo.getStoringValue("firstname","No Name")
            val spannableProfile = SpannableStringBuilder()
            val regularTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
            val start1 = spannableProfile.length
            spannableProfile.append(hiText)
            spannableProfile.setSpan(
                CustomTypefaceSpan(regularTypeface!!),
                start1,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val firstnameStart = spannableProfile.length
            spannableProfile.append(firstname)
            spannableProfile.setSpan(
                CustomTypefaceSpan(boldTypeface!!),
                firstnameStart,
                spannableProfile.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.labelTxtView27.text = spannableProfile
            myEvoViewModel.sharedRepo.setStoringValue("profileUpdated", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a lifecycle owner set, LiveData bound in the layout updates the views while the
        // view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(myEvoViewModel)
        val spannable = SpannableStringBuilder()
        // "EVO"
        val evoColor = resources.getColor(R.color.classics_text)
        val evoSpan = ForegroundColorSpan(evoColor)
        evoSpan?.let {
            // Each colour span covers only the word appended with it: EVO spans 0 to 3 and LUTION
            // spans 3 to 9.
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
        // The label gets a copy of the builder, so later edits to spannable would not change it.
        binding.labelTxtView2.text = SpannableStringBuilder(spannable)
        val hiText = "Hi, "
        // Typefaces
        val regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
        // "No Name" is shown when no first name was stored; this is the initial greeting, which
        // onResume may rebuild.
        val firstname = myEvoViewModel.sharedRepo.getStoringValue("firstname","No Name")
        val spannableProfile = SpannableStringBuilder()
        val start1 = spannableProfile.length
        spannableProfile.append(hiText)
        spannableProfile.setSpan(
            CustomTypefaceSpan(regularTypeface!!),
            start1,
            spannableProfile.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val firstnameStart = spannableProfile.length
        spannableProfile.append(firstname)
        spannableProfile.setSpan(
            CustomTypefaceSpan(boldTypeface!!),
            firstnameStart,
            spannableProfile.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.labelTxtView27.text = spannableProfile
        // Start the collectors on the fragment's lifecycle scope
        lifecycleScope.launch { MyEvoProfileCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoPurchaseCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoFavouritesCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoFoodCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoCinemaCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoSignInCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoLoginFlowCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoSignOutCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoOpenUrlCollector(this@MyEvoFragment).collect() }
        lifecycleScope.launch { MyEvoWebViewCollector(this@MyEvoFragment).collect() }
        // The observer is tied to viewLifecycleOwner, so it stops with the view; GONE also removes
        // the favourites view from the layout.
        myEvoViewModel.loggedInState.observe(viewLifecycleOwner, Observer { isLoggedIn ->
            // React to login/logout changes
            if(isLoggedIn){
                binding.favouritesView.visibility = View.VISIBLE
            }else {
                binding.favouritesView.visibility = View.GONE
            }
        })
    }

    /**
     * Alias used only inside this fragment for labelTxtView9.
     */
    private val MyEvoBinding.favouritesView get() = labelTxtView9

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
