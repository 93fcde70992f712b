/*
 * Stores a non-null picker result on the host, then starts the host's request with a fixed request
 * code.
 */
package imagepicker

import callback.ResultCallback
import picker.Result

class PickerRequestCallback(
    private val host: PickerHost,
) : ResultCallback<Result> {

    private val requestCode: Int = 2404

    override fun onResult(result: Result?) {
        result ?: return
        host.result = result
        host.startRequest(requestCode)
    }
}
