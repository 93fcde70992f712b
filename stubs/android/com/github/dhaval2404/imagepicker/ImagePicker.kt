// Stand-in for com.github.dhaval2404:imagepicker (not served here): it stands for the camera and the gallery, and hands back a generated JPEG through ImagePickerActivity's result, as the real picker does.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        internal const val EXTRA_CROP = "extra.crop"
        internal const val EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_FILE_PATH = "extra.file_path"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity, null)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity(), fragment)
    }

    class Builder internal constructor(private val activity: Activity, private val fragment: Fragment?) {
        private var crop = false
        private var maxSize = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        fun crop() = apply { crop = true }

        /** Final image size at most [maxSize] KB. */
        fun compress(maxSize: Int) = apply { this.maxSize = maxSize * 1024L }

        fun maxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }

        /** Starts ImagePickerActivity; its result comes to onActivityResult under REQUEST_CODE. */
        fun start() {
            val intent = intent()
            if (fragment != null) fragment.startActivityForResult(intent, REQUEST_CODE)
            else activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /** Hands the picker's intent to [onResult], for an activity-result launcher to start. */
        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent())

        private fun intent() = Intent(activity, ImagePickerActivity::class.java).putExtra(EXTRA_CROP, crop)
            .putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize).putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight)
    }
}

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val file = takePicture()
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        }
        finish()
    }

    // The camera's 4:3 picture (a drawn scene), cropped square when asked, scaled into the maximum size and
    // compressed until it fits the size limit, written as a JPEG into the cache dir
    private fun takePicture(): File {
        var picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.rgb(70, 130, 180))
            drawCircle(400f, 260f, 120f, Paint().apply { color = Color.rgb(255, 220, 180) })
            drawRect(0f, 450f, 800f, 600f, Paint().apply { color = Color.rgb(60, 140, 60) })
        }
        if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP, false)) picture = Bitmap.createBitmap(picture, 100, 0, 600, 600)
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (picture.width > maxWidth || picture.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / picture.width, maxHeight.toFloat() / picture.height)
            picture = Bitmap.createScaledBitmap(picture, (picture.width * scale).toInt(), (picture.height * scale).toInt(), true)
        }
        val maxSize = intent.getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0)
        var quality = 100
        var jpeg: ByteArrayOutputStream
        do {
            jpeg = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)
            quality -= 10
        } while (maxSize > 0 && jpeg.size() > maxSize && quality > 0)
        return File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(jpeg.toByteArray()) }
    }
}
