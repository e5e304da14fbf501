/*
 * Sends one feature value to the backend, with the local store already holding that value, and
 * reports the result on featureUpdateLiveData. A successful response confirms the value and posts
 * true. A failed response or an exception puts oldValue back, or clears the value when it is null,
 * and posts false.
 */
package app.feature

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.request.UpdateFeatureValueBody
import timber.log.Timber

internal class FeatureValueSendTask(
    private val repo: FeatureRepositoryImpl,
    private val featureId: Long,
    private val value: Float,
    private val featureUpdateLiveData: MutableLiveData<Boolean>,
    private val oldValue: Float?
) : Runnable {
    override fun run() {
        Timber.d("Attempting to send feature update to backend")
        // On exception, the optimistic local value is rolled back and false is posted; the refresh
        // scheduling below does not run.
        val response = try {
            repo.featureService.updateFeatureValue(
                featureId,
                UpdateFeatureValueBody(value)
            ).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error updating feature value: ")
            if (oldValue != null) {
                repo.featureDao.setStoredValue(featureId, oldValue)
            } else {
                repo.featureDao.clearValue(featureId)
            }
            featureUpdateLiveData.postValue(false)
            return
        }
        // A refresh is scheduled for both successful and failed responses, so the backend's value
        // is read again afterwards either way.
        repo.scheduleFeatureUpdate(featureId, oldValue)
        if (response.isSuccessful) {
            // On success the sent value is written again through updateValue.
            repo.featureDao.updateValue(featureId, value)
            featureUpdateLiveData.postValue(true)
        } else {
            // Roll back the optimistic local value
            if (oldValue != null) {
                repo.featureDao.setStoredValue(featureId, oldValue)
            } else {
                repo.featureDao.clearValue(featureId)
            }
            Timber.e("Error updating feature value: ${response.errorBody()?.string()}")
            featureUpdateLiveData.postValue(false)
        }
    }

}
