/*
 * Maps each current-residency-id emission, as the switchMap function built by SyntheticLambda5, to
 * the shared preferences LiveData. When a usable id arrives, it starts body 0 of SyntheticLambda9
 * on the network executor. It passes that job the repository, a shared one-shot flag and the
 * preferences response that was already received. Every input returns the same MutableLiveData, so
 * observers keep one stream while results are posted into it later.
 */
package app.db.notification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.NotificationPreference
import api.ApiResponse
import kotlin.jvm.internal.Ref

class NotificationPreferenceDefaultsFunction : Function<Resource<Long>, LiveData<Resource<List<NotificationPreference>>>> {
    @JvmField
    val `f$0`: MutableLiveData<Resource<List<NotificationPreference>>>
    @JvmField
    val `f$1`: NotificationRepositoryImpl
    /**
     * Shared with the network job, which checks and sets it, so that later residency emissions
     * skip the defaults fetch.
     */
    @JvmField
    val `f$2`: Ref.BooleanRef
    @JvmField
    val `f$3`: ApiResponse<*>

    override fun apply(input: Resource<Long>): LiveData<Resource<List<NotificationPreference>>> {
        val mutableLiveData = `f$0`
        val notificationRepositoryImpl = `f$1`
        val booleanRef = `f$2`
        val apiResponse = `f$3`
        val l = input.data
        // A loading status, or a success with a null id, posts nothing and just returns the
        // existing LiveData.
        if (input.status === Status.SUCCESS && l != null) {
            notificationRepositoryImpl.executorProvider.networkIO().execute(SyntheticLambda9(0, l, booleanRef, notificationRepositoryImpl, mutableLiveData, apiResponse))
        } else if (input.status === Status.ERROR) {
            // Setting value directly relies on switchMap calling this on the main thread. The
            // error carries an empty list and falls back to UNKNOWN_ERROR_CODE when the source has
            // no code.
            mutableLiveData.value = Resource.error(input.message, emptyList(), input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return mutableLiveData
    }

    constructor(mutableLiveData: MutableLiveData<Resource<List<NotificationPreference>>>, notificationRepositoryImpl: NotificationRepositoryImpl, booleanRef: Ref.BooleanRef, apiResponse: ApiResponse<*>) {
        `f$0` = mutableLiveData
        `f$1` = notificationRepositoryImpl
        `f$2` = booleanRef
        `f$3` = apiResponse
    }
}
