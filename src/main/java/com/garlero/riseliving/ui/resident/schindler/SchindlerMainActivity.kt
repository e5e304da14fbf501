package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.garlero.riseliving.ui.base.BaseActivity

/**
 * Calls an elevator from an NFC tap on a terminal: it shows [ElevatorFragment] for the terminal
 * whose id it was started with ("terminal_id").
 */
class SchindlerMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, ElevatorFragment.newInstance(intent.extras))
                .commit()
        }
    }

    /**
     * Leaves the call screen for the list it was opened over.
     */
    fun navigationToListView() {
        finish()
    }
}
