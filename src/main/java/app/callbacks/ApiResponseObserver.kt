/*
 * Watches the API call's LiveData for a NetworkBoundResource. On each response it detaches both
 * sources from the shared result. A success is handed to a disk-IO runnable, an empty reply to a
 * main-thread runnable, and an error to a database observer.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse

class ApiResponseObserver(private val owner: NetworkBoundResource<*, *>, private val apiSource:LiveData<*>, private val dbSource:LiveData<*>) : Observer<Any?> {
    override fun onChanged(newData: Any?) {
        val response = newData as ApiResponse<*>?
        owner.result.removeSource(apiSource)
        owner.result.removeSource(dbSource)
        if (response is ApiSuccess) {
            owner.appExecutors.diskIO().execute(DeferredRunnable(0, owner, response))
        } else if (response is EmptyApiResponse) {
            owner.appExecutors.mainThread()
                .execute(DeferredTaskRunnable(owner, 0))
        } else if (response is ErrorApiResponse) {
            owner.onFetchFailed()
            owner.result.addSource(dbSource, ErrorResponseObserver(owner,response))
        }
    }
}
