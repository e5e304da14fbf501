/*
 * Shows two FormsListFragment pages, created with arguments 1 and 2 and titled pending and
 * submitted by the adapter, in a ViewPager tied to a TabLayout. onCreate inflates the binding
 * first, then builds the pages, then sets up the toolbar. The binding must exist before
 * initAdapter because restored pages are looked up by the pager's id. One shared listener moves to
 * the second tab after an OK result with request code 1 or 2. An is_submit_form extra opens the
 * second tab at launch.
 */
package com.garlero.riseliving.ui.resident.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityFormsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment

class FormsListActivity : BaseActivity() {
    private lateinit var binding: ActivityFormsBinding

    /**
     * Built at construction with supportFragmentManager. Pages are added only in initAdapter, so
     * getCount is zero until then.
     */
    var adapter: FormsPagerAdapter = FormsPagerAdapter(supportFragmentManager, this)

    private fun updateViewPagerCurrentItem() {
        // Switches to the second page 200 ms later on the main thread, not inside the result
        // callback.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.vpPager.setCurrentItem(1)
        }, 200L)
    }

    fun initAdapter() {
        val listener = object : FormsListFragment.FormsFragmentListener {
            override fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?) {
                if (resultCode == Activity.RESULT_OK) {
                    when (requestCode) {
                        1 -> updateViewPagerCurrentItem()
                        2 -> updateViewPagerCurrentItem()
                        else -> {
                        }
                    }
                }
            }
        }
        // Reuses a fragment that the FragmentManager restored under the tag FragmentPagerAdapter
        // gives this pager's page 0. After recreation, the listener is then set on the live
        // instance rather than on a new one.
        val fragment1 = restoredPage(0) ?: FormsListFragment.newInstance(1)
        fragment1.mFormsFragmentListener = listener
        adapter.addFragment(fragment1)
        val fragment2 = restoredPage(1) ?: FormsListFragment.newInstance(2)
        fragment2.mFormsFragmentListener = listener
        adapter.addFragment(fragment2)
        binding.tlTabs.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor), ContextCompat.getColor(this, R.color.activeTabTextColor))
        binding.vpPager.setAdapter(adapter)
        binding.tlTabs.setupWithViewPager(binding.vpPager)
    }

    private fun restoredPage(position: Int): FormsListFragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:" + binding.vpPager.id + ":" + position) as? FormsListFragment

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        if (getSupportActionBar() != null) {
            val bar = getSupportActionBar()
            bar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (getSupportActionBar() != null) {
            val bar1 = getSupportActionBar()
            bar1!!.setDisplayShowHomeEnabled(true)
        }
        if (binding.progressBar != null) {
            binding.progressBar.invisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormsBinding.inflate(getLayoutInflater())
        val view = binding.root
        setContentView(view)
        initAdapter()
        initUi()
        try {
            // Opening the second tab here also makes every list page start loading again through
            // notifyItems.
            if (getIntent().getBooleanExtra("is_submit_form", false)) {
                binding.vpPager.setCurrentItem(1)
                adapter.notifyItems()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentFormsList)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffFormsList)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
