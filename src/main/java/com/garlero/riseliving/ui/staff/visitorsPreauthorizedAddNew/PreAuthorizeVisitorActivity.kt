package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.makeOnClickTocuh
import com.garlero.riseliving.ui.base.BaseActivity

/**
 * Opened by AddNewGuestActivity with the new visitor's full name under "NAME"; shows the visitor
 * being preauthorized. Back and Done close it.
 */
class PreAuthorizeVisitorActivity : BaseActivity() {

    override fun initUi() {
        findViewById<TextView>(R.id.tvName)?.text = intent.getStringExtra("NAME")
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            it.makeOnClickTocuh()
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvDone)?.setOnClickListener {
            it.makeOnClickTocuh()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_authorize_visitor)
        initUi()
    }
}
