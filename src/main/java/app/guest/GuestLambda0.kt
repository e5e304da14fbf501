/*
 * Holds two untyped references and a flag, and serves two unrelated callbacks that each cast them
 * back to the types given to their constructor. As a LiveData switchMap function it turns a
 * Resource<Long> id into a guest list. As a task continuation it passes a config container on, and
 * it can store that container as the client's cached task.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class GuestLambda0 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
) : SuccessContinuation<Void?, ConfigContainer>, Function<Any?, Any?> {

    /**
     * Used for the switchMap path, with data as first and repository as second.
     */
    constructor(data: MutableLiveData<Any?>, repository: GuestRepositoryImpl, flag: Boolean) :
        this(data as Any?, repository as Any?, flag)

    /**
     * Used for the continuation path: client becomes first and container becomes second.
     */
    constructor(client: ConfigCacheClient, flag: Boolean, container: ConfigContainer) : this(client, container, flag)

    override fun apply(input: Any?): Any? {
        val data = first as MutableLiveData<Any?>
        var result: LiveData<Any?> = data
        val repository = second as GuestRepositoryImpl
        val resource = input as Resource<Long>
        val id = resource.data
        // On success the id is used as the unit id for GuestListResource, and flag decides whether
        // it fetches even when guests are cached. On ERROR the error is set on data, and a LOADING
        // input returns data itself.
        if (resource.status == Status.SUCCESS && id != null) {
            val unitId = id
            val provider = repository.executorProvider
            result = GuestListResource(repository, flag, unitId, provider).asLiveData()
        } else if (resource.status == Status.ERROR) {
            data.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }

    override fun then(o: Void?): Task<ConfigContainer> {
        val client = first as ConfigCacheClient
        val container = second as ConfigContainer
        val clientInstances = ConfigCacheClient.clientInstances
        // When flag is set, the cached task is replaced under client's lock. In every case a
        // completed task holding the same container is returned.
        if (flag) {
            synchronized(client) {
                client.cachedContainerTask = Tasks.forResult(container)
            }
        } else {
            client.javaClass
        }
        return Tasks.forResult(container)
    }
}
