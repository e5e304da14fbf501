/*
 * Lists the three states an MQTT connection can be in.
 */
package com.sollarix.core.model.mqtt

enum class MqttConnectionStatus {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
