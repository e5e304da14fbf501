/*
 * Holds four LiveData mapping steps and one Realm client-reset callback behind untyped target and
 * argument fields. In apply, each branch casts those fields to its own types, so the id and the
 * objects passed in must match. Mapping branches either write a resource into the argument
 * LiveData and return it, or return a switchMap chain that observers follow instead.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.sqlite.db.SupportSQLiteDatabase
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.auth.BuildingTemperatureUnitsFunction
import app.building.BuildingRepositoryImpl
import app.building.BuildingResource
import app.room.RoomNetworkBoundResource
import app.room.RoomRepositoryImpl
import app.room.RoomsSwitchFunction
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.unit.UnitWithHubs
import com.sollarix.core.service.response.AccountResponse
import io.realm.internal.OsRealmConfig
import io.realm.internal.SyncObjectServerFacade
import io.realm.mongodb.sync.SyncClientResetStrategy

// classId selects the mapping: 0 phone verification, 1 SQL execution, 2 rooms of a unit, otherwise building time zone
@Suppress("UNCHECKED_CAST")
class MappingFunction(
        private val classId: Int,
        private val target: Any?,
        private val argument: Any?
) : Function<Any?, Any?>, SyncObjectServerFacade.AfterClientResetHandler {

  /**
   * Swaps its last two parameters, so MappingFunction(id, data, repo) stores repo as target and
   * data as argument.
   */
  constructor(classId: Int, data: MutableLiveData<*>, target: Any?) : this(classId, target, data as Any?)

  override fun apply(input: Any?): Any? {
    return when (classId) {
      0 -> {
        val accountRepository = target as AccountRepositoryImpl
        val data = argument as MutableLiveData<Resource<Account>>
        val result = input as ApiResponse<*>
        val resource: Resource<Account> = if (result is ApiSuccess<*>) {
          val apiResponse = result.body as AccountResponse
          // Saving runs on the disk executor, so success is built straight from the response and
          // can reach observers before the database holds it.
          accountRepository
            .executorProvider.diskIO().execute(BackgroundRunnable(0, accountRepository, apiResponse))
          Resource.success(Account(apiResponse))
        } else {
          val error = result as? ErrorApiResponse
          // A reply that is neither ApiSuccess nor ErrorApiResponse still becomes an error, with
          // an empty message and the unknown code.
          Resource.error(error?.errorMessage ?: "", null, error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        data.value = resource
        data
      }
      1 -> {
        val sql = target as String
        val bindArgs = argument as Array<Any?>
        (input as SupportSQLiteDatabase).execSQL(sql, bindArgs)
        // The SQL branch has no LiveData result and returns null; input must be the open database.
        null
      }
      2 -> {
        val data = argument as MutableLiveData<Resource<Any?>>
        // Returned unchanged while the status is not ERROR and the unit id is still null.
        var roomsLiveData: LiveData<*> = data
        val roomRepository = target as RoomRepositoryImpl
        val resource = input as Resource<Long>
        val unitId = resource.data
        if (resource.status == Status.ERROR) {
          data.value = Resource.error(resource.message, emptyList<Any?>(),
                  resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else if (unitId != null) {
          // Once the unit id is known, the room resource for that unit is switched through
          // RoomsSwitchFunction, and callers observe that chain instead of data.
          roomsLiveData = Transformations.switchMap(
                  RoomNetworkBoundResource(roomRepository, true, unitId, roomRepository.executorProvider).asLiveData(),
                  RoomsSwitchFunction(roomRepository, unitId))
        }
        roomsLiveData
      }
      else -> {
        val data = argument as MutableLiveData<Resource<Any?>>
        var buildingTimeZoneLiveData: LiveData<*> = data
        val buildingRepository = target as BuildingRepositoryImpl
        val resource = input as Resource<UnitWithHubs>
        val unitWithHubs = resource.data
        // Unlike the rooms branch, only SUCCESS with data switches to the building; LOADING leaves
        // the LiveData as it is.
        if (resource.status == Status.SUCCESS && unitWithHubs != null) {
          val building = unitWithHubs.unit.building
          buildingTimeZoneLiveData = Transformations.switchMap(
                  BuildingResource(buildingRepository, building, buildingRepository.executorProvider).asLiveData(),
                  BuildingTemperatureUnitsFunction(data, 1))
        } else if (resource.status == Status.ERROR) {
          data.value = Resource.error(resource.message, null,
                  resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        buildingTimeZoneLiveData
      }
    }
  }

  /**
   * Forwards the reset to a static helper on SyncObjectServerFacade, with the captured facade and
   * reset strategy alongside the pointers, config and recovered flag.
   */
  override fun onAfterReset(beforePointer: Long, afterPointer: Long, config: OsRealmConfig, recovered: Boolean) {
    SyncObjectServerFacade.`$r8$lambda$P8wktK5C2ZWZvq5xYo4wH5yrhyY`(beforePointer, afterPointer, config,
            target as SyncObjectServerFacade, argument as SyncClientResetStrategy, recovered)
  }
}
