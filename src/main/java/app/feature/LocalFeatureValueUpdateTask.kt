/*
 * Stores a feature's new value locally and schedules a backend refresh with the value it replaced.
 * It posts true without sending anything to the backend.
 */
package app.feature

import androidx.lifecycle.MutableLiveData

internal class LocalFeatureValueUpdateTask(
    private val repo: FeatureRepositoryImpl,
    private val featureId: Long,
    private val value: Float,
    private val featureUpdateLiveData: MutableLiveData<Boolean>
) : Runnable {
    override fun run() {
        val feature = repo.featureDao.getFeature(featureId)
        val oldValue = feature?.value
        repo.featureDao.updateValue(featureId, value)
        repo.scheduleFeatureUpdate(featureId, oldValue)
        featureUpdateLiveData.postValue(true)
    }

}
