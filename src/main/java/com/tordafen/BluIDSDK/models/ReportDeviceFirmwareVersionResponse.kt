/*
 * Holds a single nullable BluIDSDKError and no other result data.
 */
package com.tordafen.BluIDSDK.models

data class ReportDeviceFirmwareVersionResponse(val error: BluIDSDKError?)
