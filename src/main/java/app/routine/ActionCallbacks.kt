/*
 * Adapts one object to four unrelated callback interfaces: each callback casts the shared target
 * to the type it needs, so it works only when target has that type. Only item clicks read classId.
 * The others ignore it and act on target alone.
 */
package app.routine

import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.response
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment
import com.garlero.riseliving.ui.staff.packagesList.SearchCriteriaPackagesFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Shared callback implementation; [target] is the object each callback acts on and [classId]
 * selects the item click behaviour.
 */
class ActionCallbacks(
        private val target: Any,
        private val classId: Int
): RvItemClickSupport.OnItemClickListener,
    DatePickerDialog.OnDateSetListener,
    Function<Boolean, MutableLiveData<Resource<Boolean>>>,
    DoubleFunction
{
    override fun apply(bool: Boolean): MutableLiveData<Resource<Boolean>> {
        val liveData = target as MutableLiveData<Resource<Boolean>>
        // False becomes an error resource carrying false and the unknown error code, and true
        // becomes a success carrying true. Assigning value directly means this must run on the
        // main thread.
        liveData.value = when (bool) {
            false -> Resource.error("Error creating actions for new routine", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            true -> Resource.success(bool)
        }
        return liveData
    }

    override fun invoke(x: Double): Double {
        val target = target as TransferParameters
        // Evaluates the transfer function with the target's seven parameters at x.
        return response(
            x,
            target.a,
            target.b,
            target.c,
            target.d,
            target.e,
            target.f,
            target.gamma,
        )
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val target = this.target as SearchCriteriaLedgersFragment
        // The picker's month is zero-based, so it is incremented before the date string is built.
        // The string then goes through the converter with the same pattern on both sides.
        target.startDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "yyyy-MM-dd",
                "$year-${monthOfYear+1}-$dayOfMonth"
        )
        // Runs after startDate is assigned, so the check sees the newly picked date.
        target.checkTimeLowerMaximum()
        // The label is built from startDate after the check. If the binding is null, the label
        // update is skipped.
        target.binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "MMM d, yyyy",
                target.startDate
        )
    }

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // A classId of 3 gives single selection over carriers. Any other value toggles entries in
        // the created-by results.
        when (classId) {
            3 -> {
                val target = target as SearchCriteriaPackagesFragment
                target.carrierList.forEach { someVal ->
                    someVal.isSelected = false
                }
                // Every carrier is cleared first. An out-of-range position leaves all cleared and
                // does not notify the adapter.
                if (position in target.carrierList.indices) {
                    target.carrierList[position].isSelected = true
                    target.setCarrier(target.carrierList[position].name)
                    target.carrierAdapter?.notifyDataSetChanged()
                }
            }

            else -> {
                val target = target as CreatedByFragment
                // Each click flips only this entry, so several entries can be selected at once.
                target.searchResult[position].isSelected = !target.searchResult[position].isSelected
                target.adapter?.notifyDataSetChanged()
            }
        }
    }
}
