package app.ui.listeners

/**
 * What TouchHandler's kind 0 toggles on each release, with the time of the last one.
 */
interface TouchTimer {
    var lastTouchTime: Long
    var recentlyTouched: Boolean
    fun toggle()
}
