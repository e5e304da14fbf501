/*
 * LED states, each carrying its integer code in value.
 */
package com.tordafen.BluIDSDK.models

enum class DeviceLEDState constructor(val value: Int) {
    idle(0),
    in_use(1),
}
