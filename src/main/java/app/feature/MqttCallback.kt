package app.feature

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource

/**
 * The outcome of the MQTT connection for feature updates: success once the feature topics are
 * subscribed, otherwise an error. Observing it connects (when the unit's topics are known), and the
 * connection is closed when nothing observes it any more.
 */
class MqttCallback(private val repository: FeatureRepositoryImpl) : MutableLiveData<Resource<Boolean?>>() {
    override fun onActive() {
        super.onActive()
        if (repository.featureTopicUrl != null) {
            repository.connect()
        }
    }

    override fun onInactive() {
        super.onInactive()
        repository.disconnect()
    }
}
