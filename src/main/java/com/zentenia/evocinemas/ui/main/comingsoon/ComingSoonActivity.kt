package com.zentenia.evocinemas.ui.main.comingsoon

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.databinding.ComingSoonItemBinding2
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import screens.DataBindingActivity
import java.text.SimpleDateFormat

class ComingSoonActivity : DataBindingActivity<ComingSoonItemBinding2>() {
    override fun getLayoutId() = R.layout.activity_coming_soon
    val viewModel: ComingSoonViewModel by viewModels()


    override fun showNetworkStatus(state: String) {
        when (state) {
            "Available" -> internetDialog.hide()
            else -> internetDialog.show()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // Without this extra, the film fields stay unbound. The title text and observers are still
        // set up.
        val data = intent?.extras?.getParcelable<FilmsDataItem>("ComingSoonHero")
        if (data != null) {
            dataBinding.setFilmsItem(data)
            viewModel.videoId.value = data.trailerUrl
            data.images?.forEach { img ->
                if (img?.code == "x1080y420") {
                    dataBinding.setImagesData(img)
                }
            }
            // parse throws if the text does not match this exact pattern.
            val releaseDateObj = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(data.openingDate.toString())
            val targetProgram = SimpleDateFormat("MMMM dd, yyyy")
            dataBinding.bookButton.text = releaseDateObj?.let { targetProgram.format(it) }
        }
        intent?.extras?.let {
            // fromHome defaults to false, so extras without it show "Releasing On".
            if(it.getBoolean("fromHome", false)) dataBinding.titleText.text = "Release Date" else dataBinding.titleText.text = "Releasing On"
        }
        viewModel.connected.observe(this) { back ->
            if (back) {
                finish()
            }
        }
        viewModel.errorMessage.observe(this, CallbackDispatcher(14, this))
        viewModel.trailerRequested.observe(this, EventDispatcher(13, this))

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
