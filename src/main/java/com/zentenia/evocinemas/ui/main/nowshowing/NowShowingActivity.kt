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
import java.text.SimpleDateFormat
import java.util.Date

class NowShowingActivity : HiltNowShowingActivity<NowShowingBinding>() {

    @JvmField var isEVXShowtime = false
    @JvmField var isIMAXShowtime = false
    @JvmField var isSDXShowtime = false
    @JvmField var isAXISShowtime = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: NowShowingViewModel by viewModels()

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.lifecycleOwner = this

        dataBinding.setViewModel(viewModel)


        // Each showtime flag stays false unless its extra is present; a missing extra leaves the
        // field as it is.
        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isEVXShowtime") == true) {
                isEVXShowtime = intent?.getBooleanExtra("isEVXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isIMAXShowtime") == true) {
                isIMAXShowtime = intent?.getBooleanExtra("isIMAXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isSDXShowtime") == true) {
                isSDXShowtime = intent?.getBooleanExtra("isSDXShowtime", false) ?: false
            }
        }

        if (intent != null && intent.getExtras() != null) {
            if (intent?.hasExtra("isAXISShowtime") == true) {
                isAXISShowtime = intent?.getBooleanExtra("isAXISShowtime", false) ?: false
            }
        }

        // Without a "ComingSoonHero" extra nothing is bound here, and the date text keeps its
        // layout value.
        val hero = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        if (hero != null) {
            dataBinding.setFilm(hero)

            viewModel.selectedMovie.value = hero
            viewModel.trailerId.value = hero.trailerUrl

            hero.images?.forEach {
                // Every matching image rebinds, so the last one with this code wins.
                if (it != null && it.code == "x1080y420") {
                    dataBinding.setImages(it)
                }
            }

            // The quoted 'Z' is literal, so the timestamp is read in the device's default time
            // zone, not UTC.
            val openDate: Date? =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(
                    "${hero.openingDate}"
                )
            val sdf = SimpleDateFormat("MMMM dd, yyyy")
            // Output uses the full month name, a two-digit day and the year.
            dataBinding.openingDateView.text = if (openDate != null) sdf.format(openDate) else null
        }

        //Observers
        viewModel.connected.observe(this, Observer { if (it == true) finish() })
        viewModel.trailerClicked.observe(this, CallbackDispatcher(24, this))
        viewModel.bookNowClicked.observe(this, EventDispatcher(20, this))
        viewModel.errorMessage.observe(this, analytics.CallbackDispatcher(23, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_now_showing
    }

    /**
     * Any status text other than exactly "Available" shows the dialog.
     */
    override fun showNetworkStatus(string: String) {
        if (string == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

}
