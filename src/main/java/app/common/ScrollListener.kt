package app.common

import androidx.recyclerview.widget.RecyclerView

interface ScrollListener {

    /**
     * ShowDateAdapter passes the selected date's adapter position as dx and the tapped one as dy.
     */
    fun onScrolled( dx: Int,  dy: Int, recyclerView: RecyclerView)
}
