package app.common

import com.google.gson.Gson

/** A stored JSON text read as the given model (null for an empty text), as the screens read the cached lists. */
fun <T> fromJson(type: Class<T>, json: String): T = Gson().fromJson(json, type)
