package showtime

import com.google.gson.Gson

/**
 * A stored JSON value read as [type] (ActivityHelpers.fromJson under the name the showtime and venue
 * screens call); null for an empty value.
 */
fun <T> fromJson(type: Class<T>, json: String): T = Gson().fromJson(json, type)
