/*
 * Lets the user choose the server base address the app talks to. They can pick one entry from a
 * fixed list shown through SelectUrlAdapter, or type a subdomain that is wrapped into a full
 * address. onCreate seeds baseURL from the stored value and checks the matching list entry. The
 * list click callback then updates baseURL and the selected flags, while a text watcher enables or
 * disables the done menu item. Pressing done saves baseURL through dataManager, calls
 * App.updateServerAPI and closes the screen, and non-empty subdomain text takes priority over the
 * list choice.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectServerUrlBinding
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model.UrlItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SelectBaseUrlActivity : BaseActivity() {

    lateinit var binding: ActivitySelectServerUrlBinding
    /**
     * Assigned only in onCreateOptionsMenu; the text watcher uses safe calls, so edits made before
     * the menu exists leave nothing enabled or disabled.
     */
    private var ivDone: MenuItem? = null
    private var selectUrlAdapter: SelectUrlAdapter? = null

    /**
     * Fallback kept when dataManager has no stored address and the user picks nothing; done then
     * saves this value unchanged.
     */
    private var baseURL: String = "https://staging.tenantportal.example/"

    /**
     * Each entry carries a selected flag that the adapter reads for its radio button, and the
     * click handler keeps at most one flag true. A stored address with no exact string match here
     * leaves every entry unchecked.
     */
    private val baseUrlList = arrayListOf(
        UrlItem(BaseUtil.prodUrl),
        UrlItem("https://secureportal.tenantportal.example/"),
        UrlItem("https://prod-ha.tenantportal.example/"),
        UrlItem("https://non-prod-ha.tenantportal.example/"),
        UrlItem("https://prepreprod.tenantportal.example/"),
        UrlItem("https://preprod.tenantportal.example/"),
        UrlItem("https://staging.tenantportal.example/"),
        UrlItem("https://staging2.tenantportal.example/"),
        UrlItem("https://staging3.tenantportal.example/"),
        UrlItem("https://staging4.tenantportal.example/"),
        UrlItem("https://staging5.tenantportal.example/"),
        UrlItem("https://staging6.tenantportal.example/"),
        UrlItem("https://staging7.tenantportal.example/"),
        UrlItem("https://staging8.tenantportal.example/"),
        UrlItem("https://staging9.tenantportal.example/"),
        UrlItem("https://staging10.tenantportal.example/"),
        UrlItem("https://staging11.tenantportal.example/"),
        UrlItem("https://staging12.tenantportal.example/"),
        UrlItem("https://staging13.tenantportal.example/"),
        UrlItem("https://staging14.tenantportal.example/"),
        UrlItem("https://staging15.tenantportal.example/"),
        UrlItem("https://staging16.tenantportal.example/"),
        UrlItem("https://staging17.tenantportal.example/"),
        UrlItem("https://staging18.tenantportal.example/"),
        UrlItem("https://staging19.tenantportal.example/"),
        UrlItem("https://staging20.tenantportal.example/"),
        UrlItem("https://staging21.tenantportal.example/"),
        UrlItem("https://staging22.tenantportal.example/"),
        UrlItem("https://staging23.tenantportal.example/"),
        UrlItem("https://staging24.tenantportal.example/"),
        UrlItem("https://staging25.tenantportal.example/"),
        UrlItem("https://staging26.tenantportal.example/"),
        UrlItem("https://staging27.tenantportal.example/"),
        UrlItem("https://staging28.tenantportal.example/"),
        UrlItem("https://staging29.tenantportal.example/"),
        UrlItem("https://staging30.tenantportal.example/"),
        UrlItem("https://staging31.tenantportal.example/"),
        UrlItem("https://staging32.tenantportal.example/"),
        UrlItem("https://staging33.tenantportal.example/"),
        UrlItem("https://staging34.tenantportal.example/"),
        UrlItem("https://staging35.tenantportal.example/"),
        UrlItem("https://dev.tenantportal.example/"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectServerUrlBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Runs after inflate because initUi reads binding for the toolbar, list and text field.
        initUi()
        dataManager.getBaseUrl()?.let { baseURL = it }
        baseUrlList.find { it.baseUrl == dataManager.getBaseUrl() }?.selected = true
        selectUrlAdapter = SelectUrlAdapter(this, baseUrlList, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                // bindingAdapterPosition can be -1 for a holder no longer bound, so this range
                // check drops such taps instead of indexing out of bounds.
                if (position in 0 until baseUrlList.size) {
                    baseUrlList[position].baseUrl?.let { baseURL = it }
                    for (urlItem in baseUrlList) {
                        urlItem.selected = false
                    }
                    baseUrlList[position].selected = true
                    // Clearing the text matters because done prefers non-empty text over the list
                    // choice; the watcher also sees empty text and re-enables done.
                    binding.etEnterSubdomain.text.clear()
                    binding.rvData.apply {
                        // Rebinds every row so the previously checked radio button is redrawn
                        // unchecked.
                        selectUrlAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        binding.rvData.adapter = selectUrlAdapter
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.rvData.layoutManager = WrapContentLinearLayoutManager(this)

        binding.etEnterSubdomain.onTextChanged {
            if (it.isNotEmpty()) {
                ivDone?.isEnabled = Patterns.WEB_URL.matcher("https://${binding.etEnterSubdomain.text}.tenantportal.example/").matches()
            } else {
                ivDone?.isEnabled = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.done_menu, menu)
        ivDone = menu.findItem(R.id.action_done)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            val tempUrl = binding.etEnterSubdomain.text
            if (!tempUrl.isNullOrEmpty()) {
                baseURL = "https://${binding.etEnterSubdomain.text}.tenantportal.example/"
            }
            dataManager.setBaseUrl(baseURL)
            // Called after setBaseUrl so the refreshed server API reads the newly saved address.
            App.updateServerAPI(applicationContext)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The up arrow acts like back, so leaving this way saves nothing.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.selectBaseUrlActivity)
    }
}
