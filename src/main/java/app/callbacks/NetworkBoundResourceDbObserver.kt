/*
 * Reacts to a database value for a NetworkBoundResource, where shouldFetch chooses between
 * starting an API call and emitting the stored data.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class NetworkBoundResourceDbObserver(private val owner: NetworkBoundResource,private val dbSource :LiveData<*>) : Observer<Any?> {

    override fun onChanged(newData: Any?) {
        // The source must be removed first, because MediatorLiveData throws if the same source is
        // added again with a different observer.
        owner.result.removeSource(dbSource)
        if (owner.shouldFetch(newData)) {
            val apiResponse = owner.createCall()
            // While the call runs, database values go to FetchingObserver, and ApiResponseObserver
            // later detaches both sources.
            owner.result.addSource(dbSource, FetchingObserver(owner, 0))
            owner.result.addSource(
                apiResponse,
                ApiResponseObserver(
                    owner,apiResponse,dbSource
                )
            )
        } else {
            owner.result.addSource(dbSource, ScreenResultObserver(owner, 0))
        }
    }

}
