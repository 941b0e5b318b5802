/*
 * Opens with no transition animation, hands a non-empty "action" string extra to
 * AppNavigator.handleAction, then runs finishActivityTask in a coroutine bound to this activity's
 * lifecycle.
 */
package com.bridevan.zentarex.provider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dataprovider.finishActivityTask
import kotlinx.coroutines.launch
import app.speech.AppNavigator

class OPDataActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("xkt  OPDataActivity onCreate----------------------")
        overridePendingTransition(0, 0)
        // A missing extra becomes an empty string, so the handler is skipped.
        val action = intent.getStringExtra("action").orEmpty()
        if (action.isNotEmpty()) {
            AppNavigator.handleAction(this, action)
        }
        // This coroutine is cancelled if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            finishActivityTask(this@OPDataActivity)
        }
    }
}
