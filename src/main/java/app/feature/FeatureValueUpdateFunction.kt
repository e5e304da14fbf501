/*
 * Turns the backend reply to a feature value update into the local result. An EmptyApiResponse
 * counts as success: the value is stored on disk IO, a refresh is scheduled with the previous
 * value, and true is posted. Any other reply, including null, sets false on featureUpdateLiveData,
 * and that same live data is returned in both cases.
 */
package app.feature

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse

internal class FeatureValueUpdateFunction(
    private val repo: FeatureRepositoryImpl,
    private val featureUpdateLiveData: MutableLiveData<Boolean>,
    private val featureId: Long,
    private val value: Float
) : Function<ApiResponse<Unit>?, LiveData<Boolean>> {
    override fun apply(updateFeatureValueResponseApiResponse: ApiResponse<Unit>?): LiveData<Boolean> {
        if (updateFeatureValueResponseApiResponse is EmptyApiResponse) {
            // The Room reads and writes run on the disk executor, so the result is posted rather
            // than set.
            repo.executorProvider.diskIO().execute {
                val feature = repo.featureDao.getFeature(featureId)
                val oldValue = feature?.value
                repo.featureDao.updateValue(featureId, value)
                repo.scheduleFeatureUpdate(featureId, oldValue)
                featureUpdateLiveData.postValue(true)
            }
        } else {
            // setValue is used here, so this path must run on the main thread.
            featureUpdateLiveData.value = false
        }
        return featureUpdateLiveData
    }

}
