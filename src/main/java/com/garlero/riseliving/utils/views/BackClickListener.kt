package com.garlero.riseliving.utils.views

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The back arrow of a fragment's own toolbar: goes back as the system back button does.
 * screenId names the screen the arrow belongs to.
 */
class BackClickListener(private val fragment: Fragment, private val screenId: Int = 0) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
