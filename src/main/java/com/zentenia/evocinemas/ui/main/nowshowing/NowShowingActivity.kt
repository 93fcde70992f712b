/*
 * Shows one film's detail screen from the film passed in the intent and routes its clicks.
 * onCreate copies four experience flags from the extras into the @JvmField showtime fields. It
 * then binds the "ComingSoonHero" film and hands the film and its trailer URL to the view model,
 * where the trailer and Book now handlers read them. Clicks reach the view model's onAction:
 * "back" sets connected, which finishes the screen, while trailer and Book now clicks are
 * dispatched and then set back to false.
 */
package com.zentenia.evocinemas.ui.main.nowshowing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import app.databinding.NowShowingBinding
import app.nowshowing.hilt.HiltNowShowingActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NowShowingActivity : HiltNowShowingActivity<NowShowingBinding>() {

    /**
     * Each of these flags stays false unless the intent carries the matching extra.
     */
    var isEVX = false
    var isIMAX = false
    var isSDX = false
    var isAXIS = false

    // The experience flags as Book now hands them on.
    @JvmField var isEVXShowtime = false
    @JvmField var isIMAXShowtime = false
    @JvmField var isSDXShowtime = false
    @JvmField var isAXISShowtime = false

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: NowShowingViewModel by viewModels()

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.lifecycleOwner = this

        dataBinding.viewModel = viewModel


        // The hasExtra guard leaves the flag untouched when the key is absent, so a missing extra
        // and an explicit false both give false.
        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isEVXShowtime") == true) {
                isEVX = intent?.getBooleanExtra("isEVXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isIMAXShowtime") == true) {
                isIMAX = intent?.getBooleanExtra("isIMAXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isSDXShowtime") == true) {
                isSDX = intent?.getBooleanExtra("isSDXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isAXISShowtime") == true) {
                isAXIS = intent?.getBooleanExtra("isAXISShowtime", false) ?: false
            }
        }

        // These are copied only after all four reads, so the showtime fields match the intent
        // before any handler runs.
        isEVXShowtime = isEVX
        isIMAXShowtime = isIMAX
        isSDXShowtime = isSDX
        isAXISShowtime = isAXIS

        // Without this extra, nothing is bound and the opening date view's text is not set here.
        val hero = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        if (hero != null) {
            dataBinding.film = hero

            viewModel.selectedFilm.value = hero
            viewModel.trailerUrl.value = hero.trailerUrl

            // If several images carry this code, the last one wins.
            hero.images?.forEach {
                if (it != null && it.code == "x1080y420") {
                    dataBinding.images = it
                }
            }

            // The 'Z' is a literal, so the time is read in the device's time zone. A null
            // openingDate becomes the string "null", which fails to parse and, like any other
            // mismatch, yields null.
            val openDate: Date? = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(
                    "${hero.openingDate}"
                )
            } catch (e: ParseException) {
                null
            }
            val sdf = SimpleDateFormat("MMMM dd, yyyy")
            // A null date leaves the view empty.
            dataBinding.openingDateView.text = if (openDate != null) sdf.format(openDate) else null
        }

        //Observers
        viewModel.connected.observe(this, Observer { if (it == true) finish() })
        // Resetting to false right after reading handles each click once; the false emission that
        // follows is ignored.
        // The trailer and Book now run before the flags are reset.
        viewModel.trailerClicked.observe(this, CallbackDispatcher(24, this))
        viewModel.bookNowClicked.observe(this, EventDispatcher(20, this))
        viewModel.trailerClicked.observe(this, Observer { if (it == true) viewModel.trailerClicked.value = false })
        viewModel.bookNowClicked.observe(this, Observer { if (it == true) viewModel.bookNowClicked.value = false })
        viewModel.errorMessage.observe(this, Observer(::onError))
    }

    // A message in a dialog.
    private fun onError(message: String) = analytics.CallbackDispatcher(23, this).onChanged(message)

    override fun getLayoutId(): Int {
        return R.layout.activity_now_showing
    }

    /**
     * Any status other than exactly "Available" shows the dialog.
     */
    override fun showNetworkStatus(string: String) {
        if (string == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

}
