package com.tordafen.BluIDSDK.controller

import kotlin.jvm.internal.Ref

/* Appends transfer log output to the timing logs */
class TransferCredentialsLogCallback(
    private val timingLogs: Ref.ObjectRef<String>
) : Function1<String, Unit> {

    /**
     * Appended as given, with no separator between entries.
     */
    override fun invoke(txLogStr: String) {
        timingLogs.element += txLogStr
    }
}
