package com.zentenia.evocinemas.ui.base

import android.content.Intent
import android.os.Bundle
import app.base.BaseBindingActivity
import app.databinding.TextValueBinding
import com.zentenia.evocinemas.R
import cat.ereza.customactivityoncrash.CustomActivityOnCrash

internal class ErrorActivity : BaseBindingActivity<TextValueBinding>() {

    override fun showNetworkStatus(internetStatus: String) {
        // No implementation needed for ErrorActivity

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = CustomActivityOnCrash.getConfigFromIntent(intent)
        if (data == null) {
            finish()
            return // We cannot show an error page without data
        }

        // Restart is offered only when the restart button is on and a restart activity is named;
        // otherwise the button just closes this screen.
        if (data.isShowRestartButton && data.restartActivityClass != null) {
            dataBinding.textValue.text = "Restart App"
            dataBinding.textValue.setOnClickListener {
                val restartIntent = Intent(this, data.restartActivityClass)
                // NEW_TASK with CLEAR_TASK drops every activity left in the task, so the restart
                // activity starts on an empty back stack.
                restartIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(restartIntent)
                finish()
            }

        } else {
            dataBinding.textValue.text = "Close App"
            dataBinding.textValue.setOnClickListener {
                // This finishes only this activity; the task itself is not cleared.
                finish()
            }

        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
