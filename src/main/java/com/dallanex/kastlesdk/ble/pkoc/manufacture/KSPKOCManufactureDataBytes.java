/*
 * Contract that each builder here implements: turn KSPKOCManufactureData into
 * manufacturer-specific bytes, or null.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;

public interface KSPKOCManufactureDataBytes {

    byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData);
}
