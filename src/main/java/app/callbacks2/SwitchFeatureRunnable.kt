/*
 * Sends an on/off update for one feature as a blocking network call. It then passes the response,
 * updateResult and the repository to SaveSwitchedFeatureRunnable on the disk executor. If the call
 * throws, the chain stops and false is posted instead.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.service.request.FeatureBody
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Response
import timber.log.Timber

class SwitchFeatureRunnable : Runnable {

    private val repository: DeviceRepositoryImpl
    private val updateResult: MutableLiveData<Boolean>
    private val feature: Feature
    private val on: Boolean

    constructor(repository: DeviceRepositoryImpl, feature: Feature, on: Boolean,
                updateResult: MutableLiveData<Boolean>) : super() {
        this.repository = repository
        this.feature = feature
        this.on = on
        this.updateResult = updateResult
    }

    override fun run() {
        val response: Response<FeatureResponse>
        try {
            // execute blocks until the call finishes, so run must not be on the main thread.
            response = repository.featureService
                    .updateFeature(feature.id, FeatureBody(on)).execute()
        } catch (ex: Exception) {
            Timber.e(ex, "Error update feature light boolean: ")
            updateResult.postValue(false)
            return
        }
        // Any response that came back is passed on, whether or not it was successful; the next
        // runnable decides what to post.
        repository.executorProvider.diskIO().execute(SaveSwitchedFeatureRunnable(response, updateResult, repository))
    }
}
