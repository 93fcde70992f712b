/*
 * Item decoration that spaces every item on its top, right and bottom edges, and the first item on
 * its left edge as well.
 */
package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartFirstItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets( rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position, such as one being removed, gets no left spacing.
        val itemPosition = parent.getChildAdapterPosition(view)
        // Only the first item gets spacing on its left edge
        if(itemPosition == 0){
            rect.left = spacing
        }
        rect.top = spacing
        rect.right = spacing
        rect.bottom = spacing
    }
}
