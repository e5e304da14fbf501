/*
 * Serializable device record, which can also be built from a name, a MAC and advertised bytes.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

open class Device_Details(val name: String, val id: String, var firmwareVersion: String, val macAddress: String) : Serializable {

    constructor(name: String, mac: String, advertisedData: ArrayList<Byte>) : this(name, mac, "", mac) {
        if ((advertisedData.size) >= 24) {
            // The first two bytes, for example 1 and 5, give "00.01.05"; with fewer than 24 bytes
            // the version stays empty.
            firmwareVersion = "00." + java.lang.String.format("%02d.%02d", advertisedData.component1(), advertisedData.component2())
        }
    }
}
