/*
 * Asks Detector, in integrity-detect mode, to classify stringData and reports tampering when the
 * first prediction is anything but "none". CrashGuard gates the method: if it reports this
 * instance disabled, the result is false, and each caught throwable goes to
 * CrashGuard.handleThrowable.
 */
package app.integrity

import app.integrity.detector.Detector
import app.util.guard.CrashGuard

class IntegrityCheck {

    companion object {
        @JvmField
        val instance = IntegrityCheck()
        @JvmField
        var initialized = false
        @JvmField
        var detectionFailed = false

        private const val NONE = "none"
    }

    fun detectTampering(stringData: String): Boolean {
        if (CrashGuard.isDisabled(this)) {
            return false
        }
        val disabled: Boolean
        try {
            disabled = CrashGuard.isDisabled(this)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return false
        }
        var predictionResult: String? = null
        if (!disabled) {
            try {
                // The numeric input is always 30 zeros, so only stringData varies between calls.
                val valuesAsFloat = FloatArray(30) { 0f }

                val prediction = Detector.detect(
                    Detector.Mode.MTML_INTEGRITY_DETECT,
                    arrayOf(valuesAsFloat),
                    arrayOf(stringData)
                )

                // A null prediction array or a null first entry both become "none", which reads as
                // no tampering.
                predictionResult = prediction?.get(0) ?: NONE
            } catch (e: Throwable) {
                try {
                    CrashGuard.handleThrowable(this, e)
                } catch (e2: Throwable) {
                    CrashGuard.handleThrowable(this, e2)
                    return false
                }
            }
        }
        // Any result other than "none" (also no result at all) counts as a violation
        return try {
            predictionResult.run {
                contentEquals(NONE)
            }.not()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            false
        }
    }
}
