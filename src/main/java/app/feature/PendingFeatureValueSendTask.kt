/*
 * Runs when the debounce delay has passed and hands the actual backend send to the network
 * executor.
 */
package app.feature

import androidx.lifecycle.MutableLiveData

internal class PendingFeatureValueSendTask(
    private val repo: FeatureRepositoryImpl,
    private val featureId: Long,
    private val value: Float,
    private val featureUpdateLiveData: MutableLiveData<Boolean>,
    private val oldValue: Float?
) : Runnable {
    override fun run() {
        // The task removes its own entry first, so a later change does not try to cancel a send
        // that has already started.
        repo.pendingCallbacks.remove(featureId)
        repo.executorProvider.networkIO().execute(
            FeatureValueSendTask(
                repo,
                featureId,
                value,
                featureUpdateLiveData,
                oldValue
            )
        )
    }

}
