/*
 * Bundles four unrelated callbacks that share one untyped target: a LiveData mapping for API
 * replies, a transfer function that delegates to a captured (Double) -> Double, an item click
 * handler for two staff list fragments, and a Remote Config task continuation. Each casts target
 * to the type its interface needs, so an instance must be built with the matching object. Only
 * onItemClicked reads classId.
 */
package app.account

import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import org.json.JSONException
import timber.log.Timber

// classId selects the item click handler; the other callbacks use the captured target directly
@Suppress("UNCHECKED_CAST")
class ViewCallbacks(
        private val target: Any?,
        private val classId: Int
) : DoubleFunction, Continuation<ConfigContainer, Boolean>, RvItemClickSupport.OnItemClickListener, Function<Any?, Any?> {

  override fun apply(response: Any?): Any {
    val data = target as MutableLiveData<Resource<Boolean>>
    // An empty reply and a success with a body both count as true; other reply types return the
    // LiveData without setting a value.
    val resource = when (val result = response as ApiResponse<*>) {
      is EmptyApiResponse, is ApiSuccess<*> -> Resource.success(true)
      is ErrorApiResponse -> Resource.error(result.errorMessage, false, result.errorCode)
      else -> return data
    }
    data.value = resource
    return data
  }

  override fun invoke(value: Double): Double {
    val oetf = target as (Double) -> Double
    return oetf(value)
  }

  override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
    when (classId) {
      // Only id 3 is the resident picker; any other id treats target as AssignedToFragment.
      3 -> {
        val fragment = target as ResidentByFragment
        // Every selection in both lists is cleared first, so at most one resident ends up
        // selected.
        for (contact in fragment.searchResult) {
          contact.isSelected = false
        }
        for (contact in fragment.residentList) {
          contact.isSelected = false
        }
        fragment.isSetInUnitPackageLocation = false
        // An out-of-range position leaves everything deselected and skips the adapter refresh, the
        // dismiss and the listener.
        if (position >= 0 && position < fragment.searchResult.size) {
          // isSelected was just cleared, so this turns on lastSelectedResidentId. Tapping the last
          // chosen resident resets that id to empty, leaving nobody selected. Any other resident
          // becomes selected and remembered.
          if (!fragment.searchResult[position].isSelected
                  && fragment.lastSelectedResidentId != fragment.searchResult[position].id) {
            fragment.searchResult[position].isSelected = !fragment.searchResult[position].isSelected
            val unit = fragment.searchResult[position].unit
            if (unit != null) {
              val id = unit.id
              // The in-unit location flag is set only when the data manager enables it and the map
              // marks this unit true; an empty map or a missing key leaves it false.
              if (id != null && fragment.isUnitPackageEnableHashMap.size > 0) {
                if (fragment.dataManager.isInUnitPackageEnable == true
                        && fragment.isUnitPackageEnableHashMap.containsKey(id)
                        && fragment.isUnitPackageEnableHashMap[id] == true) {
                  fragment.isSetInUnitPackageLocation = true
                }
              }
            }
            val id = fragment.searchResult[position].id
            if (id != null) {
              fragment.lastSelectedResidentId = id
            }
          } else {
            fragment.lastSelectedResidentId = ""
          }
          fragment.recipientAdapter?.notifyDataSetChanged()
          fragment.fragmentResidentListBinding?.editResidentSearch?.setText("")
          fragment.dismiss()
          fragment.mListener?.onResidentSelect()
        }
      }
      else -> {
        val fragment = target as AssignedToFragment
        Timber.d("Inside on TYPE_SINGLE click handler")
        for (f in fragment.staffList) {
          f.isSelected = false
        }
        for (f in fragment.searchResult) {
          f.isSelected = false
        }
        // Exactly one entry, the tapped one in searchResult, ends up selected.
        fragment.searchResult[position].isSelected = true
        fragment.adapter?.notifyDataSetChanged()
      }
    }
  }

  override fun then(task: Task<ConfigContainer>): Boolean {
    val config = target as FirebaseRemoteConfig
    val activated: Boolean
    // On a successful task the fetched cache is cleared and the ABT experiments are replaced from
    // the result. Parse and ABT failures are only logged, so the result is still true. Only a
    // failed task returns false.
    if (task.isSuccessful) {
      config.fetchedConfigsCache.clear()
      if (task.result != null) {
        val abtExperiments = task.result.abtExperiments
        if (config.firebaseAbt != null) {
          try {
            val experimentInfoMaps = FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments)
            config.firebaseAbt.replaceAllExperiments(experimentInfoMaps)
          } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
          } catch (e: AbtException) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
          }
        }
      } else {
        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
      }
      activated = true
    } else {
      activated = false
    }
    return activated
  }
}
