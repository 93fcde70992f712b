/*
 * Inflates the magic-link layout through data binding in a bare activity and checks two things:
 * that the layout maps to the MagicLinkFragmentBinding implementation, and that setting
 * isFromSeatScreen on a real view model turns the button layout from gone to visible.
 */
package app.databinding

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.network.ApiService
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class MagicLinkBindingTest {
    @Test
    fun theMapperBindsTheLayoutAndAViewModelChangeReachesTheView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before the layout is inflated, because attributes in the layout resolve against the
        // activity's theme.
        activity.setTheme(R.style.Theme_EvoCinemas)
        val binding = DataBindingUtil.setContentView<MagicLinkBinding>(activity, R.layout.activity_magic_link)
        assertEquals(MagicLinkFragmentBinding::class.java, binding.javaClass)

        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        // The view model is built by hand rather than through injection, from a shared-preferences
        // repository and a Retrofit service.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService::class.java)
        val repo = SharedRepo(prefs, prefs.edit())
        val viewModel = MagicLinkViewModel(repo, NetworkRepository(api, repo, activity))
        binding.lifecycleOwner = activity
        (binding as MagicLinkFragmentBinding).setViewModel(viewModel)
        // Bindings are applied later unless they are flushed, so each visibility assertion follows
        // executePendingBindings.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.buttonLayout.visibility)

        viewModel.isFromSeatScreen.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.buttonLayout.visibility)
    }
}
