package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Response

/**
 * Disk step after an outlet/light switch request: a successful response with a body is stored
 * as the feature's new state and posts true; anything else posts false.
 */
class SaveSwitchedFeatureRunnable(
        private val response: Response<FeatureResponse>,
        private val updateResult: MutableLiveData<Boolean>,
        private val repository: DeviceRepositoryImpl) : Runnable {

    override fun run() {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val existingFeature = repository.featureDao.getFeature(body.id)
            repository.featureDao.upsert(Feature(body, existingFeature))
            updateResult.postValue(true)
        } else {
            updateResult.postValue(false)
        }
    }
}
