package com.garlero.riseliving.ui.resident.community

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment

/**
 * Shows [AddMarketPlaceFragment] for adding a marketplace post from the community tabs; the tab shown is reloaded when
 * this screen closes.
 */
class AddMarketPlaceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        setResult(Activity.RESULT_OK)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, AddMarketPlaceFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }
}
