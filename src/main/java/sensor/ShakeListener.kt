/*
 * Detects shakes from sensor readings. Each event's three axis values are divided by standard
 * gravity and combined into one magnitude, and a magnitude above 2.3 calls onShake on the
 * listener. Both callbacks skip work while CrashGuard reports this object as crashing, and they
 * pass any throwable to CrashGuard.handleThrowable.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager.GRAVITY_EARTH
import crashguard.CrashGuard
import kotlin.math.sqrt

class ShakeListener : SensorEventListener {

    interface Listener {

    }

    /**
     * Must also implement ShakeHandler, because onSensorChanged casts it to that type; a null
     * listener turns shake detection off.
     */
    @JvmField
    var listener: Listener? = null


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // Nothing to do
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }


    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            if (listener != null) {
                val gX = (event.values[0] / GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / GRAVITY_EARTH).toDouble()

                // gForce will be close to 1 when there is no movement.
                val g = sqrt(gX * gX + gY * gY + gZ * gZ)
                if (g > 2.3) { // Shake detected!
                    (listener as ShakeHandler).onShake()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

}
