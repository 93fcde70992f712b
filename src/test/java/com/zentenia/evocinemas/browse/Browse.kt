package com.zentenia.evocinemas.browse

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.start.AppDriver

/** Steps the browsing tests share. The home tabs keep every page attached, so lists are read and tapped inside their own view. */

/** A new user's start: picks [cinema] in the first-run picker and closes the sign-up invitation (a busy machine shows both later). */
fun AppDriver.startAt(cinema: String): AppDriver {
    for (i in 1..20) if (find(cinema) == null) waitSeconds(0.5)
    tap(cinema).tap("Confirm location").waitSeconds(3.0)
    for (i in 1..20) if (find("btn_cancel") == null) waitSeconds(0.5)
    return tap("btn_cancel").waitSeconds(3.0)
}

/** A film's showtimes: the movies tab's Now Showing list, the film, Book now. */
fun AppDriver.showtimesOf(film: String): AppDriver =
    tap("movieTab").waitSeconds(3.0).tapIn("tabLayout", "Now Showing").waitSeconds(2.0)
        .tapIn("viewPager", film).waitSeconds(2.0).tap("Book now").waitSeconds(3.0)

/** Taps the first time the showtimes screen lists at [cinema]. */
fun AppDriver.tapFirstTimeAt(cinema: String): AppDriver =
    tapIn("exp_recycler_view", rows("exp_recycler_view").first { it[0] == cinema }.first { it.endsWith(" am") || it.endsWith(" pm") })

/** The texts shown inside the view with this id name. */
fun AppDriver.textsIn(id: String): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        (v as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(find(id) ?: error("no $id"))
    return out
}

/** The view inside [root] showing [text] (or described by it). */
fun viewIn(root: View, text: String): View? {
    if (!root.isShown) return null
    if ((root as? TextView)?.text?.toString()?.trim() == text || root.contentDescription?.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) viewIn(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps [text] inside the view with this id name: the nearest clickable view holding it. */
fun AppDriver.tapIn(id: String, text: String): AppDriver {
    var view = viewIn(find(id) ?: error("no $id"), text) ?: error("no $text in $id")
    while (!view.isClickable) view = view.parent as? View ?: error("nothing clickable at $text")
    view.performClick()
    return waitSeconds(1.0)
}

/** The rows of a list with this id name, each as its texts. */
fun AppDriver.rows(id: String): List<List<String>> {
    val list = find(id) as RecyclerView
    return (0 until list.childCount).map { i ->
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            (v as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(list.getChildAt(i))
        out
    }
}

/** Picks [text] in the search field's suggestion list. */
fun AppDriver.pick(text: String): AppDriver {
    var row = find(text) ?: error("no suggestion $text")
    while (row.parent !is AbsListView) row = row.parent as View
    val list = row.parent as AbsListView
    val position = list.getPositionForView(row)
    list.performItemClick(row, position, list.adapter.getItemId(position))
    return waitSeconds(3.0)
}
