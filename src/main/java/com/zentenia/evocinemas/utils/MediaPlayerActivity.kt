package com.zentenia.evocinemas.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.common.FullscreenChromeClient
import app.databinding.YoutubeBinding
import com.zentenia.evocinemas.R

/**
 * Plays a film's trailer: the page of the video id in the "KEY_VIDEO_ID" extra in the web view, which
 * can go full screen.
 */
class MediaPlayerActivity : AppCompatActivity() {

    lateinit var binding: YoutubeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_player)
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.webChromeClient = FullscreenChromeClient(this)
        binding.mWebView.loadUrl(TrailerVideoId.pageOf(intent.getStringExtra("KEY_VIDEO_ID").orEmpty()))
    }
}
