/*
 * Decides a door code update from the stored record, but only while the shared success flag is
 * still false. If another path has already set the flag, this task does nothing.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import kotlin.jvm.internal.Ref
import timber.log.Timber

class StoredDoorCodeCheckTask
/* synthetic */
    (
    val doorCodeUpdateSuccess: Ref.BooleanRef,
    val repository: DeviceRepositoryImpl,
    val doorCodeDetailId: Long,
    val updateUnitDoorCodeSuccessLiveData: MutableLiveData<Resource<Boolean>?>,
    val newPinCode: String
) : Runnable {
    override fun run() {
        if (!doorCodeUpdateSuccess.element) {
            Timber.e("In the no response runnable")
            val doorCodeDetail = repository.doorCodeDetailDao.getDoorCodeDetail(doorCodeDetailId)
            // A missing record posts an error. Otherwise success is posted, with true only when
            // the stored PIN equals newPinCode. Example: a stored 1234 and a new 5678 give
            // success(false).
            if (doorCodeDetail == null) {
                updateUnitDoorCodeSuccessLiveData.postValue(
                    Resource.error(
                    "No such door code detail exists.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            } else {
                val isValid = doorCodeDetail.pinCode == newPinCode
                updateUnitDoorCodeSuccessLiveData.postValue(Resource.success(isValid))
            }
        }
    }
}
