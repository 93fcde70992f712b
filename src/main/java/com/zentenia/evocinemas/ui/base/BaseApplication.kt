package com.zentenia.evocinemas.ui.base

import app.base.HiltBaseApplication
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import v8.b_2
import x1.c_2
import z1.a_2

class BaseApplication : HiltBaseApplication() {

    override fun onCreate() {

        super.onCreate()

        // Crash handler: copy the current settings, switch the flag on and show ErrorActivity on a crash
        val currentConfig = c_2.b
        // Fields are copied one by one from c_2.b, so a field added to a_2 but not listed here
        // falls back to its a_2() default.
        val config = a_2()
        config.q = currentConfig.q
        config.r = currentConfig.r
        config.s = currentConfig.s
        config.t = currentConfig.t
        config.u = currentConfig.u
        config.w = currentConfig.w
        config.x = currentConfig.x
        config.z = currentConfig.z
        config.v = true
        config.y = ErrorActivity::class.java
        c_2.b = config

        Firebase.analytics

        // This is the file name PreferenceManager uses for its default preferences.
        val sharedPrefs =
            getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)

        val email = sharedPrefs.getString("email", "").orEmpty()
        b_2.v().a(email)
    }


}
