/*
 * Assigns each device command name a one-byte code, stored in value, which is visible only inside
 * this module.
 */
package com.tordafen.BluIDSDK.models

/**
 * Codes are not unique: 0x08 and 0x0E each belong to two constants, so a byte alone cannot
 * identify one constant.
 */
enum class BluPOINT_API_Type(internal val value: Byte) {
    LED_COLOR(0x0Cu.toByte()),
    GET_CHALLENGE(0x17u.toByte()),
    UNLOCK_DEVICE(0x1Au.toByte()),
    GET_DEVICE_KEY(0x0Du.toByte()),
    GET_STRENGTH(0x0Au.toByte()),
    BLINK_LED(0x01u.toByte()),
    POWER_ON_BUZZER(0x04u.toByte()),
    POWER_OFF_BUZZER(0x05u.toByte()),
    SWITCH_TO_UPDATE_MODE(0x06u.toByte()),
    TRANSFER_CREDENTIALS(0x09u.toByte()),
    TRANSFER_CREDENTIALS_NON_ENCRYPT(0x10u.toByte()),
    SET_BLE_POWER(0x08u.toByte()),
    SET_BOOTLOADER_NON_ENCRYPTED(0x15u.toByte()),
    SET_BLE_POWER_NON_ENCRYPTED(0x12u.toByte()),
    GET_FIRMWARE_VERION(0x0Eu.toByte()),
    GET_CCM_KEY(0x20u.toByte()),
    TRANSFER_CREDENTIALS_CCM(0x21u.toByte()),
    FACTORY_RESET(0x29u.toByte()),
    GET_DEVICE_STATE_LED_COLOR(0x28u.toByte()),
    SET_DEVICE_STATE_LED_COLOR(0x27u.toByte()),
    ADVERTISEMENT_SETTINGS(0x25u.toByte()),
    /**
     * 0x80 exceeds the signed Byte range, so toByte wraps it to -128; it pairs with
     * WIEGAND_SETTINGS_OFF at 0x00.
     */
    WIEGAND_SETTINGS_ON(0x80u.toByte()),
    WIEGAND_SETTINGS_OFF(0x00u.toByte()),
    DEVICE_STACK_VERSION(0x19u.toByte()),
    UPDATE_KEY(0x07u.toByte()),
    KEY_SET_ID(0x18u.toByte()),
    SET_MAC(0x14u.toByte()),
    SET_NAME(0x11u.toByte()),
    POWER_ENCRYPTION(0x08u.toByte()),
    FIRMWARE_VERSION_OF_DEVICE(0x0Eu.toByte()),
    DEVICE_NAME(0x0Fu.toByte()),
    DEVICE_MAC(0x13u.toByte()),
    ABOUT_DEVICE(0x24u.toByte()),
}
