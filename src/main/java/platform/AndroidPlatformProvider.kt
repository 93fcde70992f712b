package platform

import platformsupport.PlatformProvider
import randomness.RandomSource
import randomness.TheatreViewHolder
import util.random.ThreadLocalRandomSource

internal open class PlatformProviderImpl : PlatformProvider() {
  final override fun createRandom(): RandomSource {
    val sdkInt = SDK_INT
    // A null level (not Android, or reflection failed) and level 34 or above both use the
    // thread-local source; lower levels use TheatreViewHolder.
    if (sdkInt == null || sdkInt >= 34) {
      return ThreadLocalRandomSource()
    }
    return TheatreViewHolder()
  }
}

// Android SDK level read reflectively, or null when it is unavailable or not positive.
private val SDK_INT: Int? = try {
  Class.forName("android.os.Build\$VERSION").run {
    getField("SDK_INT").get(null).takeIf { it is Int } as Int?
  }?.takeIf { it > 0 }
} catch (_: Throwable) {
  null
}
