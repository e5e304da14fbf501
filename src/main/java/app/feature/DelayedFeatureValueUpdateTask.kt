/*
 * Writes a feature's new value to local storage at once and then delays the backend send. It reads
 * the current stored value as oldValue before overwriting it, so a later failure can roll back to
 * it. It then queues a PendingFeatureValueSendTask on the repository handler to run after delayMs,
 * keyed by feature id in pendingCallbacks.
 */
package app.feature

import androidx.lifecycle.MutableLiveData

internal class DelayedFeatureValueUpdateTask(
    private val repo: FeatureRepositoryImpl,
    private val featureId: Long,
    private val value: Float,
    private val delayMs: Long,
    private val featureUpdateLiveData: MutableLiveData<Boolean>
) : Runnable {
    override fun run() {
        val feature = repo.featureDao.getFeature(featureId)
        val oldValue = feature?.value
        repo.featureDao.updateValue(featureId, value)
        val callback =
            PendingFeatureValueSendTask(
                repo,
                featureId,
                value,
                featureUpdateLiveData,
                oldValue
            )
        // If a send for this feature is still waiting, it is taken off the handler before the new
        // one is queued. Quick repeated changes therefore reach the backend as one request
        // carrying the last value.
        val pendingCallback = repo.pendingCallbacks[featureId]
        if (pendingCallback != null) {
            repo.pendingUpdates.remove(featureId)
            repo.handler.removeCallbacks(pendingCallback)
        }
        repo.pendingCallbacks.put(featureId, callback)
        repo.handler.postDelayed(callback, delayMs)
    }
}
