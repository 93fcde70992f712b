/*
 * A MotionLayout listener tied to one row. a() invokes the adapter's experienceClickListener with
 * holder.c() only when this position is the last index of showTimesByCinema. With 3 cinemas, only
 * position 2 fires. The other callbacks do nothing.
 */
package showtime

import androidx.constraintlayout.motion.widget.MotionLayout
import app.base.BaseRecyclerAdapter

internal class LastItemTransitionListener(private val position: Int, private val adapter: ShowTimeCinemaAdapter, private val holder: BaseRecyclerAdapter.CinemaHolder) :
        MotionLayout.h_2 {

    override fun a() {
        if (position == adapter.showTimesByCinema.size - 1) adapter.experienceClickListener.invoke(holder.c())
    }

    override fun b() {
    }

    override fun c() {
    }

    override fun d() {
    }

}
