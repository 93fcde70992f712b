package location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {
    /**
     * Elements are nullable, so collectors must handle a null location.
     */
    fun getLocationUpdates(): Flow<Location?>

    // The message is passed on to Exception
    class LocationException(message: String) : Exception(message)
}
