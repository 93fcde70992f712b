/*
 * Shows the details of an upcoming film passed in the "ComingSoonHero" extra and returns its
 * trailer URL to the caller when the user asks for it. onCreate fills the binding from that extra,
 * copies the trailer URL into the view model, and then watches the view model's flags. When
 * connected becomes true the screen closes. When trailerRequested becomes true the screen sets a
 * RESULT_OK intent carrying "movie_url" and then finishes.
 */
package com.zentenia.evocinemas.ui.main.comingsoon

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.databinding.ComingSoonItemBinding2
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import screens.DataBindingActivity
import java.text.ParseException
import java.text.SimpleDateFormat

class ComingSoonActivity : DataBindingActivity<ComingSoonItemBinding2>() {
    override fun getLayoutId(): Int = R.layout.activity_coming_soon
    val viewModel: ComingSoonViewModel by viewModels()


    fun onConnectivityChanged(state: String) {
        when (state) {
            "Available" -> bannerView.hide()
            else -> bannerView.show()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val data = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        if (data != null) {
            binding.filmData = data
            viewModel.trailerUrl.value = data.trailerUrl
            // The loop does not stop at a match, so when several images carry that code the last
            // one is bound.
            data.images?.forEach { img ->
                if (img?.code == "x1080y420") {
                    binding.imagesData = img
                }
            }
            // The trailing 'Z' is a literal in the pattern, so the time is read in the device's
            // zone. A null openingDate becomes the text "null", fails to parse, and leaves the
            // button text null.
            val releaseDateObj = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(data.openingDate.toString())
            } catch (e: ParseException) {
                null
            }
            val targetProgram = SimpleDateFormat("MMMM dd, yyyy")
            binding.bookButton.text = releaseDateObj?.let { targetProgram.format(it) }
        }
        intent?.extras?.let {
            // The title is set only when extras exist; without extras the layout's own title text
            // stays.
            if(it.getBoolean("fromHome", false)) binding.titleText.text = "Release Date" else binding.titleText.text = "Releasing On"
        }
        viewModel.connected.observe(this) { back ->
            if (back) {
                finish()
            }
        }
        viewModel.errorMessage.observe(this) { message ->
            toast(message)
        }

        viewModel.trailerRequested.observe(this, EventDispatcher(13, this))
        // Writes the result only for true, so the initial false value delivered when observing
        // starts does nothing.
        viewModel.trailerRequested.observe(this){
            if(it == true){
                val intent = Intent()
                intent.putExtra("movie_url", viewModel.trailerUrl.value)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun showNetworkStatus(status: String) = onConnectivityChanged(status)
    val bannerView get() = internetDialog
    val binding get() = dataBinding

    // A message in a dialog.
    private fun toast(message: String) = CallbackDispatcher(14, this).onChanged(message)

    companion object{
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INT = 0
        const val REQUEST_CODE = 0
    }
}
