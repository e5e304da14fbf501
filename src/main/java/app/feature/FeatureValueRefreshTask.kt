/*
 * Asks the backend for a feature's current value and writes it to local storage. When the request
 * throws, fails or returns no value, it puts back the value held before the local change, or
 * clears the value when there was none.
 */
package app.feature

import timber.log.Timber

internal class FeatureValueRefreshTask(
    private val repo: FeatureRepositoryImpl,
    private val featureId: Long,
    private val oldValue: Float?
) : Runnable {
    override fun run() {
        val response = try {
            repo.featureService.getFeature(featureId).execute()
        } catch (e: Exception) {
            // When the request throws, the value is restored to oldValue, or cleared without one.
            Timber.e(e, "Error retrieving feature value from backend: ")
            if (oldValue != null) {
                repo.featureDao.setStoredValue(featureId, oldValue)
            } else {
                repo.featureDao.clearValue(featureId)
            }
            return
        }
        val value = response.body()?.value
        // Only a successful response with a non-null value is stored. A failed or empty response
        // falls back exactly like a thrown request.
        if (response.isSuccessful && value != null) {
            repo.featureDao.setStoredValue(featureId, value)
        } else {
            Timber.e("Error retrieving feature value from backend, using stored old value")
            if (oldValue != null) {
                repo.featureDao.setStoredValue(featureId, oldValue)
            } else {
                repo.featureDao.clearValue(featureId)
            }
        }
    }

}
