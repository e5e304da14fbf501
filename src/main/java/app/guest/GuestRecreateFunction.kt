/*
 * Rebuilds a guest with new contact details by copying the stored guest's virtual keys into
 * pending keys. It then deletes the old guest on the server and, through
 * GuestRecreateAfterDeleteFunction, creates the copy under the same host residency. A missing
 * guest or an unreadable start date stops the chain with an error in data before anything is sent.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.util.TimeUtils
import org.joda.time.DateTime
import java.util.Date

class GuestRecreateFunction(
    private val data: MutableLiveData<Any?>,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String?,
    private val repository: GuestRepositoryImpl,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val result: LiveData<Any?> = data
        val keys = input as GuestWithVirtualKeys?
        if (keys != null) {
            val hostResidencyId = keys.guest.hostResidencyId
            val guest = PendingGuest(firstName, lastName, email, null, 8, null)
            // Without a phone, the PendingGuest keeps the value its constructor gave it.
            if (phone != null) {
                guest.phone = phone
            }
            // Copies the existing keys; a start date in the past becomes now.
            val virtualKeys = keys.virtualKeys
            val list = ArrayList<PendingVirtualKey>(10)
            for (options in virtualKeys) {
                val virtualKey = options.virtualKey
                val date = TimeUtils.formatServerDateStringToDate(virtualKey.startDate)
                // One unreadable start date stops the whole copy. The delete request is only made
                // after this loop, so the old guest stays untouched in that case.
                if (date == null) {
                    data.setValue(
                        Resource.error("Error parsing existing start date.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    )
                    return result
                }
                // Example: a key that started yesterday now starts at the current time, while a
                // key starting next week keeps its start date. End date, times and weekdays are
                // copied unchanged.
                val startDate = if (DateTime(date).isBeforeNow) {
                    TimeUtils.formatDateToServerDateString(Date())
                } else {
                    virtualKey.startDate
                }
                val endDate = virtualKey.endDate
                // allDay is true only when both times are exactly 00:00:00, and the times
                // themselves are still copied.
                val allDay = virtualKey.startTime == "00:00:00" && virtualKey.endTime == "00:00:00"
                val startTime = virtualKey.startTime
                val endTime = virtualKey.endTime
                val daysOfWeek = virtualKey.daysOfWeek
                val accessOptions = options.accessOptions
                // Each access option is copied into a BuildingAccessOption with the same id, name,
                // description and building.
                val buildingOptions = ArrayList<BuildingAccessOption>(10)
                for (option in accessOptions) {
                    buildingOptions.add(
                        BuildingAccessOption(option.accessOptionId, option.name, option.description, option.buildingId)
                    )
                }
                list.add(
                    PendingVirtualKey(startDate, endDate, allDay, startTime, endTime, daysOfWeek, false, null, buildingOptions, 192, null)
                )
            }
            // The old guest is deleted before the copy is created.
            val id = keys.guest.id
            // GuestRecreateAfterDeleteFunction removes the local row and creates the copy only after the delete
            // response arrives.
            return Transformations.switchMap(
                repository.accessManagementService.deleteGuest(id),
                GuestRecreateAfterDeleteFunction(repository, hostResidencyId, guest, data, id, list)
            )
        } else {
            data.setValue(Resource.error("Guest does not exist for given id.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            return result
        }
    }
}
