/*
 * When run, submits a FeatureValueRefreshTask for featureID and the optional value to the owner's
 * disk-IO executor, so the task runs on that executor rather than on the caller's thread.
 */
package app.building

import app.feature.FeatureRepositoryImpl
import app.feature.FeatureValueRefreshTask

/**
 * Schedules a feature value update on the background executor.
 */
class FeatureValueRunnable(private val owner: FeatureRepositoryImpl,
                           private val featureID: Long,
                           private val value: Float?) : Runnable {
    override fun run() {
        owner.executorProvider.diskIO()
                .execute(FeatureValueRefreshTask(owner, featureID, value))
    }
}
