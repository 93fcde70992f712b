/*
 * Sets up process-wide crash handling and tracking at app start. The Hilt base setup runs first,
 * then crashes are routed to ErrorActivity, the analytics instance is obtained, and Crashlytics is
 * tagged with the email saved in the app's default preferences file.
 */
package com.zentenia.evocinemas.ui.base

import app.base.HiltBaseApplication
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

class BaseApplication : HiltBaseApplication() {

    override fun onCreate() {

        super.onCreate()

        // Crash handler: copy the current settings, switch activity tracking on and show
        // ErrorActivity on a crash
        CaocConfig.Builder.create()
            .trackActivities(true)
            .errorActivity(ErrorActivity::class.java)
            .apply()

        Firebase.analytics

        val sharedPrefs =
            getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)

        // A missing key gives the empty default, and orEmpty covers a null, so Crashlytics always
        // receives a non-null user ID.
        val email = sharedPrefs.getString("email", "").orEmpty()
        FirebaseCrashlytics.getInstance().setUserId(email)
    }


}
