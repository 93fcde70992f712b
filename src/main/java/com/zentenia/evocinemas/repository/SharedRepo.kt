/*
 * Wraps a SharedPreferences store and its editor with typed reads and writes by string key, plus
 * bulk save, dump and reset helpers. Each write method calls apply on the shared editor before it
 * returns, so changes are committed asynchronously and nothing is batched across calls. The token
 * collectors in this package save tokens through it, and the order callback reads the access token
 * back.
 */
package com.zentenia.evocinemas.repository

import android.content.SharedPreferences

class SharedRepo(val sharedPreferences: SharedPreferences, val sharedPrefEditor: SharedPreferences.Editor) {

    /**
     * An absent key reads as false here, and as 0 or 0.0f in the Int and Float overloads.
     */
    fun getStoringValue(key: String,value: Boolean? = null): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getStoringValue(key: String,value: Int? = null): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getStoringValue(key: String, value: String): String {
        val storingValue = sharedPreferences.getString(key, "")
        // An absent key and a stored empty string both yield the caller's fallback; for example, a
        // blank accessToken read with value "" gives "", while a fallback of "guest" would give
        // "guest".
        return if (storingValue.orEmpty().isNotEmpty()) storingValue!! else value
    }

    fun getStoringValue(key: String,value: Float? = null): Float {
        return sharedPreferences.getFloat(key, 0.0f)
    }

    fun setStoringValue(key: String, value: Double) {
        // The value is narrowed to Float, so read it back with the Float overload; 0.1 comes back
        // as 0.1f.
        sharedPrefEditor.putFloat(key, value.toFloat())
        sharedPrefEditor.apply()
    }

    fun setStoringValue(key: String, value: Boolean) {
        sharedPrefEditor.putBoolean(key, value)
        sharedPrefEditor.apply()
    }

    fun setStoringValue(key: String, value: String) {
        sharedPrefEditor.putString(key, value)
        sharedPrefEditor.apply()
    }

    fun setStoringValue(key: String, value: Int) {
        sharedPrefEditor.putInt(key, value)
        sharedPrefEditor.apply()
    }

    fun setAll(map: Map<String, Any>) {
        for ((key, value) in map) {
            // Only isUserLoggedIn is stored as a Boolean, and its value must be a Boolean or the
            // cast throws; every other entry is stored as its toString text, so numbers come back
            // through the String getter.
            if (key == "isUserLoggedIn")
                sharedPrefEditor.putBoolean(key, value as Boolean)
            else
                sharedPrefEditor.putString(key, value.toString())
            sharedPrefEditor.apply()
        }
    }

    fun getAll(): Map<String, *> {
        return sharedPreferences.all
    }

    fun clearSortedCinemas(){
        // Writing an empty string keeps the key, but String reads still return the caller's
        // fallback.
        sharedPrefEditor.putString("sortedCinemas","")
        sharedPrefEditor.apply()
    }

    fun clearAll() {
        // Removes every key, not only the session keys blanked by clearTokens.
        sharedPrefEditor.clear()
        sharedPrefEditor.apply()
    }

    fun clearTokens(){
        // Resets session and profile data by writing blanks and false rather than removing keys.
        // ValidateTokenCollector calls this when the token check returns an error.
        sharedPrefEditor.putString("accessToken","")
        sharedPrefEditor.putString("refreshToken","")
        sharedPrefEditor.putString("UserName","")
        sharedPrefEditor.putString("Password","")
        sharedPrefEditor.putString("email","")
        sharedPrefEditor.putString("phonenumber","")
        sharedPrefEditor.putString("firstname","")
        sharedPrefEditor.putString("lastname","")
        sharedPrefEditor.putString("dateofbirth","")
        sharedPrefEditor.putString("role","")
        sharedPrefEditor.putString("orderId","")
        sharedPrefEditor.putString("cardslist","")
        sharedPrefEditor.putString("memberId","")
        sharedPrefEditor.putString("createOrderRequest","")
        sharedPrefEditor.putBoolean("isUserLoggedIn",false)
        sharedPrefEditor.putBoolean("CardsAvailable",false)
        sharedPrefEditor.putBoolean("UploadManual",false)
        sharedPrefEditor.putString("SendVerificationEmailID","")
        sharedPrefEditor.apply()
    }
}
