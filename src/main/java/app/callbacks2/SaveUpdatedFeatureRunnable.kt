/*
 * Saves a feature from a network response by merging it with the stored feature of the same id,
 * then posts whether the save happened.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Response

class SaveUpdatedFeatureRunnable
/* synthetic */
    (
    val response: Response<*>,
    val featureUpdatedLiveData: MutableLiveData<Boolean>,
    val repository: DeviceRepositoryImpl
) : Runnable {
    override fun run() {
        val featureResponse = response.body() as FeatureResponse?
        var isSuccessful = false
        // The save needs both an HTTP success and a non-null body; otherwise nothing is written
        // and false is posted.
        if (response.isSuccessful() && featureResponse != null) {
            val feature = repository.featureDao.getFeature(featureResponse.id)
            repository.featureDao.saveFeature(Feature(featureResponse, feature))
            isSuccessful = true
        }
        featureUpdatedLiveData.postValue(isSuccessful)
    }
}
