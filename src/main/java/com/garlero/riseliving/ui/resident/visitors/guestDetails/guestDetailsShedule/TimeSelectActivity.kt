/*
 * Lets the user pick a visit time type from a radio group and returns its numeric code to the
 * caller. initUi reads the launch extras and, for guest scheduling, labels and shows the buttons
 * listed in the stored property settings. It hides the Indefinitely button unless this is a first
 * visit. It then maps each checked button to a code in typeTime and pre-checks the code passed in.
 * Tapping the done menu item sends typeTime back as the "time_type" extra with RESULT_OK and
 * closes the screen.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityTimeSelectBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.visible

class TimeSelectActivity : BaseActivity() {
    private var isFirstVisit : Boolean = false
    private var isGuestScheduling: Boolean = false

    private lateinit var binding: ActivityTimeSelectBinding
    /**
     * Code of the checked button, from 1 to 6, matching the pass type codes used in initUi; it
     * stays 0 until a button is checked, and 0 is what gets returned then.
     */
    var typeTime: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeSelectBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        initUi()
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        isGuestScheduling = intent.getBooleanExtra("is_guest_scheduling", false)
        isFirstVisit = intent.getBooleanExtra("is_first_visit", false)
        if (isGuestScheduling) {
            val validateSettingPropertyData = dbHelper.validateSettingPropertyData
            // If the settings or their allowed list are null, no button gets a label here.
            validateSettingPropertyData?.allowedVisitorPassTypeList?.let { visitorPassTypeList ->
                for (visitorPasItem in visitorPassTypeList) {
                    // Codes outside 1 to 6 are ignored; if a code appears twice, the later entry's
                    // label wins.
                    when (visitorPasItem.visitorPassType) {
                        1 -> {
                            binding.rbToday.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbToday.visible()
                        }
                        2 -> {
                            binding.rbDaily.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbDaily.visible()
                        }
                        3 -> {
                            binding.rbWeekly.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbWeekly.visible()
                        }
                        4 -> {
                            binding.rbMonthly.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbMonthly.visible()
                        }
                        5 -> {
                            binding.rbIndefinitely.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbIndefinitely.visible()
                        }
                        6 -> {
                            binding.rbSpecificDate.text = visitorPasItem.visitorPassTypeLabel
                            binding.rbSpecificDate.visible()
                        }
                        else -> {}
                    }
                }
            }
        }

        //Indefinitely is visible on the first visit screen only
        if(!isFirstVisit){
            // This runs after the settings loop, so Indefinitely is hidden on later visits even if
            // the settings allow it.
            binding.rbIndefinitely.gone()
        }

        // The listener has to be set before the pre-check below, or that pre-check would not
        // update typeTime. For example, time_type 3 checks rbWeekly, which sets typeTime to 3.
        binding.rgTime.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rbToday -> typeTime = 1
                R.id.rbDaily -> typeTime = 2
                R.id.rbWeekly -> typeTime = 3
                R.id.rbMonthly -> typeTime = 4
                R.id.rbSpecificDate -> typeTime = 6
                R.id.rbIndefinitely -> typeTime = 5
            }
        }

        // A missing extra reads as 0, which matches no case, so nothing is pre-checked and
        // typeTime stays 0.
        when(intent.getIntExtra("time_type",0))
        {
            1 -> binding.rbToday.isChecked = true
            2 -> binding.rbDaily.isChecked = true
            3 -> binding.rbWeekly.isChecked = true
            4 -> binding.rbMonthly.isChecked = true
            5 -> binding.rbIndefinitely.isChecked = true
            6 -> binding.rbSpecificDate.isChecked = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.done_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId
        // Only the done item returns a result; other items just fall through to the superclass.
        if (id == R.id.action_done) {
            val intent = Intent()
            intent.putExtra("time_type", typeTime)
            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like the back button and sets no result in this method.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentTimeSelectActivity)
    }


}
