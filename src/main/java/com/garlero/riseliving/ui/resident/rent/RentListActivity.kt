/*
 * Hosts the rent screen, a ViewPager with a payment tab, a transaction history tab and, only when
 * the data manager reports ledger balance as visible, a ledger tab. onCreate inflates the binding,
 * obtains the view model, builds the pages and listeners, then requests the ledger balance. A
 * finished payment switches to the history tab, starts its load, and sets a flag. That flag makes
 * the payment tab request its due balance the next time page 0 is selected. The search icon is
 * visible only while page 1 is selected.
 */
package com.garlero.riseliving.ui.resident.rent

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityRentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.visible

class RentListActivity : BaseActivity() {

    private lateinit var binding: ActivityRentBinding
    /**
     * Pages are added only in initAdapter, and other code casts pages 0 and 1 to PaymentFragment
     * and HistoryFragment by index, so that add order must be kept.
     */
    var adapter = RentPagerAdapter(supportFragmentManager, this)
    var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel?=null
    var isNeedToRefreshLedgerBalance = false

    fun initAdapter() {
        // After recreation the fragment manager may already hold restored fragments, and
        // FragmentPagerAdapter shows those instead of calling getItem again. Reusing them keeps
        // the adapter's list pointing at the fragments on screen, and the payment listener is
        // attached to the restored instance too.
        val paymentFragment = (supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() ?: PaymentFragment()).apply {
            setListener(object : PaymentFragment.PaymentFragmentListener {
                override fun onPaymentFinish() {
                    isNeedToRefreshLedgerBalance = true
                    this@RentListActivity.binding.vpPager.currentItem = 1
                    (adapter.getFragment(1) as HistoryFragment).onContentLoadStart()
                }
            })
        }
        adapter.addFragment(paymentFragment)
        adapter.addFragment(supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().firstOrNull() ?: HistoryFragment())
        if (dataManager.isLedgerBalanceVisible() == true) {
            adapter.addFragment(supportFragmentManager.fragments.filterIsInstance<LedgersFragment>().firstOrNull() ?: LedgersFragment())
        }
        binding.vpPager.adapter = adapter
        // A limit of 2 keeps up to all three pages alive, so the history and payment fragments
        // stay attached while another page is shown.
        binding.vpPager.offscreenPageLimit = 2
        binding.tlTabs.setupWithViewPager(binding.vpPager)
        binding.tlTabs.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this,R.color.activeTabTextColor))
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.ivSearch.gone()
        // The search icon shows on the history tab only and opens its date search.
        binding.ivSearch.setOnClickListener {
            (adapter.getFragment(1) as HistoryFragment).showSearchCriteriaDialog()
        }

        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    binding.ivSearch.visible()
                } else {
                    binding.ivSearch.gone()
                    // The due-balance refresh waits until the payment page is selected again after
                    // a finished payment; clearing the flag first makes it run once per payment.
                    if (position == 0 && isNeedToRefreshLedgerBalance) {
                        isNeedToRefreshLedgerBalance = false
                        (adapter.getFragment(0) as PaymentFragment).requestLatestDueBalance()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        initAdapter()
    }

    //-----------------------------------
    // BaseActivity fucntions
    //-----------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Using ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        paymentLedgerTransactionViewModel= ViewModelProvider(this).get(PaymentLedgerTransactionViewModel::class.java)
        initUi()
        paymentLedgerTransactionViewModel?.requestLedgerBalance()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button rather than opening a parent activity.
        onBackPressed()
        return true
    }
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentRentListActivity)
    }
}
