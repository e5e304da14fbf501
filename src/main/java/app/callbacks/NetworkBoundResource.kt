package app.callbacks

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import app.executor.ExecutorProvider
import com.sollarix.core.livedata.api.Resource

/**
 * A resource that is read from the database and, when [shouldFetch] says so, refreshed from the
 * network. Observers first see LOADING with the stored data; a successful response is saved on the
 * disk executor and the database then emits SUCCESS; a failed one emits ERROR with the stored data.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(val appExecutors: ExecutorProvider) {

    val result = MediatorLiveData<Resource<ResultType>>()
    private var started = false

    // Started from asLiveData rather than from the constructor, so subclasses have their own
    // properties set before loadFromDb and createCall run. The first value is the stored data
    // (LOADING while it is refreshed): a LOADING without data is never sent, as the callers read
    // a missing list as a failure.
    private fun start() {
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    @MainThread
    fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // the stored data shows while the request runs
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccess -> {
                    appExecutors.diskIO().execute {
                        saveCallResult(processResponse(response))
                        appExecutors.mainThread().execute {
                            // a new source, so the freshly saved data is read
                            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
                }
                is EmptyApiResponse -> {
                    appExecutors.mainThread().execute {
                        result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                    }
                }
                is ErrorApiResponse -> {
                    onFetchFailed()
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(response.errorMessage, newData, response.errorCode))
                    }
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!started) {
            started = true
            start()
        }
        return result
    }

    @WorkerThread
    protected open fun processResponse(response: ApiSuccess<RequestType>) = response.body

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
