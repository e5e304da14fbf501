/*
 * Runnable whose class id picks one of two bodies over five captured values. Body 0 builds the
 * resident's notification preference list by fetching server defaults and merging them with the
 * resident's saved preferences. Any other id writes OpenPath provisioning data in a Realm
 * transaction. NotificationPreferenceDefaultsFunction queues body 0 on the network executor. It
 * blocks on Retrofit, posts into the shared LiveData and queues the local save on the disk
 * executor. The f$4 slot holds the Long resident id for body 0 and an ObjectRef for the other
 * body.
 */
package app.db.notification

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDataTransaction
import com.garlero.riseliving.ui.util.data.DBHelper
import api.ApiSuccess
import java.io.Serializable
import kotlin.jvm.internal.Ref
import retrofit2.Response

class SyntheticLambda9 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?
    @JvmField
    val `f$3`: Any?
    @JvmField
    val `f$4`: Serializable?

    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val residentId = `f$4` as Long?
                val defaultsLoaded = `f$0` as Ref.BooleanRef
                // The shared flag is set before the call, so a failed fetch is not retried by
                // later residency emissions.
                if (!defaultsLoaded.element) {
                    defaultsLoaded.element = true
                    val repository = `f$1` as NotificationRepositoryImpl
                    val response: Response<List<NotificationPreferenceDefaultResponse>>
                    val preferencesLiveData = `f$2` as MutableLiveData<Resource<List<NotificationPreference>>>
                    try {
                        response = repository.notificationService.getDefaultNotificationPreferences().execute()
                    } catch (e: Exception) {
                        // Errors here post null data, unlike the empty list used by the switchMap
                        // functions.
                        preferencesLiveData.postValue(Resource.error(
                            e.message,
                            null,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        ))
                        return
                    }
                    if (response.isSuccessful) {
                        // The saved preferences come from the earlier ApiSuccess body, filtered to
                        // this resident. A null resident id filters out every entry.
                        val downloadedPreferences = ((`f$3` as ApiSuccess<*>)
                            .body as List<NotificationPreferenceResponse>)
                            .filter { (residentId != null && it.residentId == residentId) }
                            .map { NotificationPreference(it) }
                        // Defaults only for notify types the resident has no preference for yet
                        val defaultPreferences = response.body()
                            ?.map { NotificationPreference(it, residentId!!) }
                            ?.filter { default -> downloadedPreferences.none { it.notifyType == default.notifyType } }
                            ?: listOf()

                        // Only the saved preferences are stored, and the table is replaced rather
                        // than merged. Defaults are posted but not persisted.
                        repository.executorProvider.diskIO().execute {
                            repository.notificationPreferenceDao.deleteAll()
                            repository.notificationPreferenceDao.insertAll(downloadedPreferences)
                        }
                        // Saved entries come first, then defaults. With saved types A and B and
                        // defaults for B and C, the result is A, B, C, where C is the default.
                        preferencesLiveData.postValue(Resource.success(downloadedPreferences + defaultPreferences))
                    } else {
                        preferencesLiveData.postValue(Resource.error(
                            response.errorBody()?.string(),
                            null,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        ))
                    }
                }
            }
            else -> {
                val openPathHelper = `f$0` as OpenPathHelper
                val siteId = `f$1` as Int?
                val provisionResponseString = `f$2` as Ref.ObjectRef<String>
                val response = `f$3` as OpenpathProvisionResponse
                val startResponseString = `f$4` as Ref.ObjectRef<String>
                // Nothing is written when either the helper's DBHelper or its Realm is null.
                val dbHelper: DBHelper? = openPathHelper.dbHelper
                if (dbHelper != null) {
                    val mRealm = dbHelper.mRealm
                    if (mRealm != null) {
                        // The ObjectRef contents are read when this job runs, so changes made to
                        // them before then are included.
                        mRealm.executeTransaction(OpenPathDataTransaction(
                            openPathHelper,
                            siteId,
                            provisionResponseString.element,
                            response,
                            startResponseString.element
                        ))
                    }
                }
            }
        }
    }

    /**
     * The Serializable argument comes second but is stored in f$4.
     */
    constructor(i: Int, serializable: Serializable?, obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$2` = obj3
        `f$3` = obj4
        `f$4` = serializable
    }
}
