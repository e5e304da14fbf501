/*
 * Lets the user pause notifications by picking a preset duration, a custom entry or a specific
 * clock time. initUi builds a fixed list of DoNotDisturbModel entries once and binds it to a
 * RecyclerView, and onResume marks as selected the entry whose name matches the model stored for
 * the current user. A tap either opens DoNotDisturbBottomView, opens a time picker whose
 * DoNotDisturbTimeListener calls back into setDate, or passes setDate the current time plus the
 * preset duration. setDate shows a toast describing the end time, saves the model through dbHelper
 * and closes the screen.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityDoNotDisturbBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DoNotDisturbActivity : BaseActivity() {
    /**
     * Kept so that setDate can cancel a toast that is still showing before it creates the next
     * one.
     */
    private var toast: Toast? = null
    /**
     * Filled once in initUi; the RecyclerView positions index straight into this list, so its
     * order is the on-screen order.
     */
    private val doNotDisturbList: ArrayList<DoNotDisturbModel> = arrayListOf()
    private var adapter: DoNotDisturbAdapter? = null

    private lateinit var binding: ActivityDoNotDisturbBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoNotDisturbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    /**
     * Runs after onCreate, so the list is already built when the stored selection is applied here.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentDoNotDisturb)
        val isDisturbTime = dbHelper.isDisturbTime(this, dataManager)
        if (isDisturbTime) binding.tvTurnOff.visible()
        else binding.tvTurnOff.gone()
        // Matching is by name, and the names are localized labels, so an entry is selected only
        // when the stored name equals the label it has now.
        val doNotDisturbModel = dbHelper.getObjectByField(
            "userId", dataManager.userId, DoNotDisturbModel()) as? DoNotDisturbModel
        doNotDisturbList.forEach { it.isSelected = false }
        val item = doNotDisturbList.find { it.name == doNotDisturbModel?.name }
        item?.isSelected = true
        adapter?.notifyDataSetChanged()
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Turning off saves a model named RESET through the same setDate path, using the time
        // returned by initDefaultTime(30).
        binding.tvTurnOff.setOnClickListener { setDate(DoNotDisturbModel.RESET, DoNotDisturbModel.initDefaultTime(30)) }
        // Dates of the preset entries hold the pause duration, not an absolute time
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getQuantityString(R.plurals.common_minutes_count, 30, 30),
                Date(1800000L), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getQuantityString(R.plurals.common_hours_count, 1, 1),
                Date(3600000L), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getQuantityString(R.plurals.common_hours_count, 2, 2),
                Date(7200000L), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getQuantityString(R.plurals.common_hours_count, 4, 4),
                Date(14400000L), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getString(R.string.user_until_tomorrow),
                Date(86400000L), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getString(R.string.user_until_next_week), Date(604800000L), 0, "", "", false
            )
        )
        // The last two entries both carry Date(0) and differ only in the third argument, 0 and 1;
        // on click, the isCustum and isTime flags decide their action instead of the date.
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getString(R.string.common_custom),
                Date(0), 0, "", "", false
            )
        )
        doNotDisturbList.add(
            DoNotDisturbModel(
                resources.getString(R.string.common_specific_time),
                Date(0),
                1, "", "", false
            )
        )
        adapter = DoNotDisturbAdapter(doNotDisturbList)
        binding.rvDoNotDisturb.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDoNotDisturb.adapter = adapter
        binding.rvDoNotDisturb.isNestedScrollingEnabled = false

        // For preset entries the stored duration is added to the current time, so tapping the
        // two-hour entry at 10:00 saves 12:00.
        RvItemClickSupport.addTo(binding.rvDoNotDisturb).setOnItemClickListener { recyclerView, position, v ->
            if (doNotDisturbList[position].isCustum)
                DoNotDisturbBottomView(this, doNotDisturbList[position]).show()
            else if (doNotDisturbList[position].isTime) {
                val now = Calendar.getInstance()
                // The picker starts at the current hour and minute, and the final false selects
                // 12-hour mode.
                TimePickerDialog.newInstance(
                    DoNotDisturbTimeListener(
                        this,
                        doNotDisturbList[position].name
                    ),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    false
                ).show(
                    supportFragmentManager,
                    "1"
                )
            }
            else setDate(
                doNotDisturbList[position].name,
                Date(System.currentTimeMillis() + doNotDisturbList[position].date.time)
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The toast text depends on the whole days left, where toDays truncates: 36 hours gives 1,
     * which shows the until-tomorrow text; 6 to 8 days shows the next-week text; any other count
     * shows the target time as h:mm a.
     */
    fun setDate(name: String, date: Date) {
        toast?.cancel()
        val diff: Long = date.time - Calendar.getInstance().time.time
        val numOfDays = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        toast = if (numOfDays in 1..2) {
            Toast.makeText(
                this,
                resources.getString(R.string.common_notification_paused_until_tomorrow),
                Toast.LENGTH_LONG
            )
        } else if (numOfDays in 6..8) {
            Toast.makeText(
                this,
                resources.getString(R.string.common_notification_paused_until_next_week),
                Toast.LENGTH_LONG
            )
        } else {
            Toast.makeText(
                this, "${resources.getString(R.string.common_notification_paused_until_some_time)} " + SimpleDateFormat(
                    "h:mm a",
                    LocaleHelper.appLocale
                ).format(date),
                Toast.LENGTH_LONG
            )
        }
        toast?.show()
        // A fresh model for the current user is built, then its date and type are overwritten
        // before saving, and finish() means every path through setDate ends the screen.
        val doNotDisturbModel = DoNotDisturbModel(name, Date(0), 0, "", "", false, dataManager.userId.toString())
        doNotDisturbModel.date = date
        doNotDisturbModel.type = 0
        dbHelper.saveObjectToDB(doNotDisturbModel)
        finish()
    }
}
