package com.zentenia.evocinemas.ui.base

import android.content.Intent
import android.os.Bundle
import app.base.BaseBindingActivity
import app.databinding.TextValueBinding
import com.zentenia.evocinemas.R
import x1.c_2

internal class ErrorActivity : BaseBindingActivity<TextValueBinding>() {

    override fun showNetworkStatus(internetStatus: String) {
        // No implementation needed for ErrorActivity

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = c_2.c(intent)
        if (data == null) {
            finish()
            return // We cannot show an error page without data
        }

        // Restart is offered only when t is set and z names an activity class; otherwise the
        // button just closes this screen.
        if (data.t && data.z != null) {
            binding.textValue.text = "Restart App"
            binding.textValue.setOnClickListener {
                val restartIntent = Intent(this, data.z)
                // NEW_TASK with CLEAR_TASK drops every activity left in the task, so z starts on
                // an empty back stack.
                restartIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(restartIntent)
                finish()
            }

        } else {
            binding.textValue.text = "Close App"
            binding.textValue.setOnClickListener {
                // This finishes only this activity; the task itself is not cleared.
                finish()
            }

        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
