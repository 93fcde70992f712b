/*
 * Item decoration that spaces every item on its left, right and bottom edges, and the first item
 * on its top edge as well.
 */
package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopFirstItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets( rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position, such as one being removed, gets no top spacing.
        val itemPosition = parent.getChildAdapterPosition(view)
        // Only the first item gets spacing on its top edge
        if(itemPosition == 0){
            rect.top = spacing
        }
        rect.left = spacing
        rect.right = spacing
        rect.bottom = spacing
    }
}
