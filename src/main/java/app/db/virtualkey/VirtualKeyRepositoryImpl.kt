/*
 * Repository for virtual keys that returns each operation's outcome as LiveData. Create, resend
 * and delete work is handed to the disk IO executor as a runnable holding this repository and a
 * fresh MutableLiveData, which is returned at once for the caller to observe. The key being
 * drafted lives in an injected shared MutableLiveData that is set and cleared directly. Updating
 * an existing key first creates a key from the pending data, then passes that result through a
 * switchMap mapper given the old key id.
 */
package app.db.virtualkey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.db.accessoption.BuildingAccessOptionDao
import app.db.accessoption.VirtualKeyAccessOptionDao
import app.executor.ExecutorProvider
import app.service.AccessManagementService

import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.util.TimeUtils

import org.joda.time.DateTime

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

class VirtualKeyRepositoryImpl @Inject constructor(val buildingAccessOptionDao: BuildingAccessOptionDao,
                                                   val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
                                                   val virtualKeyDao: VirtualKeyDao,
                                                   val accessManagementService: AccessManagementService,
                                                   val executorProvider: ExecutorProvider,
                                                   @Named("virtualKeyRepositoryPendingVirtualKeyLiveData") val pendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey?>) : VirtualKeyRepository {

    override fun updateExistingVirtualKey(
      guestId: Long,
      virtualKeyId: Long,
      pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>> {
        // This LiveData is returned directly only when the start date cannot be parsed; otherwise
        // it is handed to the mapper.
        val finalVirtualKeyCreatedLiveData = MutableLiveData<Resource<Boolean>>()

        val startDate = TimeUtils.formatServerDateStringToDate(pendingVirtualKey.startDate)
                        ?: run {
                            finalVirtualKeyCreatedLiveData.value = Resource.error(
                                "Error parsing start date for virtual key.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                            return finalVirtualKeyCreatedLiveData
                        }

        val jodaDate = DateTime(startDate)

        // A start date in the past becomes today's date in server format, e.g. editing a key that
        // started last week makes it start today; this mutates the caller's object.
        pendingVirtualKey.startDate = if(jodaDate.isBeforeNow) TimeUtils.formatDateToServerDateString(Date()) else pendingVirtualKey.startDate

        // Creation starts immediately; each creation result is fed to the mapper, whose LiveData
        // is what the caller observes.
        return Transformations.switchMap(createVirtualKeyForCurrentUnit(guestId, pendingVirtualKey),
                                         UpdateExistingVirtualKeyMapper(finalVirtualKeyCreatedLiveData, this, virtualKeyId))
    }

    override fun createVirtualKeyForCurrentUnit(guestId: Long, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        // The runnable gets resultLiveData to publish into, so the returned object is empty until
        // the background work reports.
        executorProvider.diskIO().execute(CreateVirtualKeyRunnable(guestId, pendingVirtualKey, this, resultLiveData))
        return resultLiveData
    }

    override fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey) {
        // setValue must be called on the main thread; observers of getVirtualKeyBeingCreated see
        // the new draft right away.
        pendingVirtualKeyLiveData.value = pendingVirtualKey
    }

    override fun resendVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>> {
        // A single id goes through the same list path as bulk resends.
        return resendVirtualKeys(listOf(virtualKeyId))
    }

    override fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.diskIO().execute(VirtualKeyResendRunnable(virtualKeyIdList, resultLiveData, repository = this))
        return resultLiveData
    }

    /**
     * The shared mutable instance is returned, so callers can also write the draft through it.
     */
    override fun getVirtualKeyBeingCreated(): MutableLiveData<PendingVirtualKey?> {
        return pendingVirtualKeyLiveData
    }

    override fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>> {
        return deleteVirtualKeyIds(listOf(virtualKeyId))
    }

    override fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        return deleteVirtualKeyIds(virtualKeyIdList)
    }

    override fun deleteVirtualKeyBeingCreated() {
        // Clearing means setting null, which observers receive as a value.
        pendingVirtualKeyLiveData.value = null
    }

    /**
     * Both single and bulk deletes end here, each getting its own result LiveData.
     */
    fun deleteVirtualKeyIds(virtualKeyIdList: List<Long>): MutableLiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.diskIO().execute(VirtualKeyDeleteRunnable(virtualKeyIdList, resultLiveData, repository = this))
        return resultLiveData
    }
}
