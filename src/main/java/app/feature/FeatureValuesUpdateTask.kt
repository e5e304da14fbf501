/*
 * Sends every feature value pair in order and posts one combined result once all of them have been
 * tried.
 */
package app.feature

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.request.UpdateFeatureValueBody
import kotlin.Pair
import timber.log.Timber

internal class FeatureValuesUpdateTask(
    private val featureValuePairList: List<Pair<Long, Float>>,
    private val featuresUpdateSubscription: MutableLiveData<Boolean>,
    private val repo: FeatureRepositoryImpl
) : Runnable {
    override fun run() {
        var success = true
        for (valuePair in featureValuePairList) {
            try {
                val response = repo.featureService.updateFeatureValue(
                    valuePair.first,
                    UpdateFeatureValueBody(valuePair.second)
                ).execute()
                // The result turns false on the first failure and stays false, but the remaining
                // pairs are still sent. For example, ok, fail, ok gives false, and an empty list
                // gives true.
                if (success) {
                    success = response.isSuccessful
                }
            } catch (e: Exception) {
                Timber.e(e, "Error updating feature values: ")
                success = false
            }
        }
        featuresUpdateSubscription.postValue(success)
    }

}
