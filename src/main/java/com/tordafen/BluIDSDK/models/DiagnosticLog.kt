package com.tordafen.BluIDSDK.models

/** BluID generated logs that are uploadable to the server */
data class DiagnosticLog(
    /** A title given to the log for organization purposes. */
    var title: String,

    /** The time that this log message was generated. */
    var time: Long,

    /**
     * A description of the user's device software and hardware. This string is user defined and is intended for the developers
     * of the application using BluID-Android to distinguish what type of devices or operating systems may be experiencing issues.
     */
    var userDeviceInfo: String,

    /**
     * The logs that BluID generated and you uploaded.
     */
    var logs: String,
)
