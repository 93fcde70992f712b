/*
 * Stores a non-null picker result on the host, then builds an Intent for ImagePickerActivity
 * carrying the host's extras and hands it to the onResult lambda.
 */
package imagepicker

import android.content.Intent
import callback.ResultCallback
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import picker.Result

class PickerResultCallback(
    private val host: PickerHost,
    private val onResult: (Intent) -> Unit,
) : ResultCallback<Result> {

    override fun onResult(result: Result?) {
        result ?: return
        host.result = result
        val intent = Intent(host.context, ImagePickerActivity::class.java)
        intent.putExtras(host.extras())
        onResult.invoke(intent)
    }
}
