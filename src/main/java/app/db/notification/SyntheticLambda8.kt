/*
 * Runnable whose class id picks one of two bodies over three captured values. Body 0 marks
 * notifications read in the local DAO and then posts success; SyntheticLambda3 queues it on the
 * disk executor after the server accepts. Any other id puts a value under a key in the target's d
 * map, creating the map on first use.
 */
package app.db.notification

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.norvevik.mobileaccesscore.k_2

class SyntheticLambda8 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?

    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val repository = `f$0` as NotificationRepositoryImpl
                val notificationIds = `f$1` as List<Long>
                val resultLiveData = `f$2` as MutableLiveData<Resource<Boolean>>?
                repository.notificationDao.markAsRead(notificationIds)
                // Success is posted only after the DAO update returns, and a null LiveData skips
                // it.
                resultLiveData?.postValue(Resource.success(true))
            }
            else -> {
                val target = `f$0` as k_2
                val key = `f$1` as String
                val value = `f$2` as k_2.a_2
                // The map is created on the first put.
                if (target.d == null) {
                    target.d = HashMap()
                }
                target.d.put(key, value)
            }
        }
    }

    constructor(obj: Any?, obj2: Any?, i: Int, obj3: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$2` = obj3
    }
}
