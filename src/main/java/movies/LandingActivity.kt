package movies

import android.content.Context
import android.content.Intent
import com.zentenia.evocinemas.ui.main.HomeActivity

// The landing screen (the home shell) opened with the name of the screen that sent the user there.
object LandingActivity {
    fun getIntent(context: Context, screen: String): Intent = Intent(context, HomeActivity::class.java).putExtra("screen", screen)
}
