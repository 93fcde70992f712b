package com.zentenia.evocinemas.utils

import androidx.lifecycle.LiveData

/**
 * The video id of a film's trailer link, read when asked: YouTube links (watch?v=<id>, youtu.be/<id>,
 * /embed/<id>). Any other link, or none, has no id, and the trailer handlers show their "soon" toast.
 */
class TrailerVideoId(private val trailerUrl: LiveData<out String?>) : LiveData<String>() {

    override fun getValue(): String = videoIdOf(trailerUrl.value)

    companion object {
        private val patterns = listOf(
            Regex("[?&]v=([\\w-]+)"),
            Regex("youtu\\.be/([\\w-]+)"),
            Regex("/embed/([\\w-]+)"),
        )

        fun videoIdOf(url: String?): String =
            patterns.firstNotNullOfOrNull { it.find(url.orEmpty().trim())?.groupValues?.get(1) } ?: ""

        /** The page that plays a video id: YouTube's embed page (the system property evocinemas.youtubeUrl, when set, replaces its host). */
        fun pageOf(videoId: String): String =
            System.getProperty("evocinemas.youtubeUrl", "https://www.youtube.com").removeSuffix("/") + "/embed/" + videoId
    }
}
