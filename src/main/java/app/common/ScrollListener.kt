package app.common

import androidx.recyclerview.widget.RecyclerView

interface ScrollListener {

    /**
     * ShowDateAdapter passes an adapter position as dx and 0 as dy.
     */
    fun onScrolled( dx: Int,  dy: Int, recyclerView: RecyclerView)
}
