package com.garlero.riseliving.ui.resident.automation.hid.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened from a HID card that shows a key; titled with the "user_name" it is started with.
 */
class HidLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("user_name")
    }
}
