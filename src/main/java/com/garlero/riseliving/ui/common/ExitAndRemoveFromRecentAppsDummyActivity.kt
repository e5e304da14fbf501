package com.garlero.riseliving.ui.common

import android.app.Activity
import android.os.Bundle

/**
 * Started with NEW_TASK | CLEAR_TASK | EXCLUDE_FROM_RECENTS to wipe the task it lands in: it
 * closes at once and takes the task out of the recent apps.
 */
class ExitAndRemoveFromRecentAppsDummyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }
}
