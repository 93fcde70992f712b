package com.zentenia.evocinemas.seats

import android.view.ViewGroup
import android.widget.TableLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.start.AppDriver

/** Taps the first seat [matches] picks where the seat map shows it (areas, rows and seats in the order of the stand-in's map [areas]). */
fun AppDriver.tapSeat(areas: JsonArray, matches: (JsonObject) -> Boolean): AppDriver {
    val map = activity.findViewById<ViewGroup>(R.id.seatsTableLayout)
    for ((a, area) in areas.withIndex()) for ((r, row) in area.asJsonObject["rowdefs"].asJsonArray.withIndex()) {
        val s = row.asJsonObject["seats"].asJsonArray.indexOfFirst { matches(it.asJsonObject) }
        if (s < 0) continue
        val table = map.getChildAt(a).findViewById<TableLayout>(R.id.expSeatTable)
        ((table.getChildAt(r) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(s).performClick()
        return settle()
    }
    error("no such seat")
}
