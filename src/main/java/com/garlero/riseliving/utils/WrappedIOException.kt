package com.garlero.riseliving.utils

import java.io.IOException

object WrappedIOException {

    /**
     * A helper function for wrapping a given Throwable into an IOException.
     *
     * @param msg        IOException message
     * @param throwable  Throwable to wrap.
     * @return           IOException properly wrapped with the throwable.
     */
    fun wrap(msg: String, throwable: Throwable): IOException {
        // The message reads "msg [cause message]", and becomes "[null]" when the cause has no
        // message.
        val wrappedException = IOException(msg + " [" + throwable.message + "]", throwable)
        // Copies the cause's stack trace so the trace points to the original failure rather than
        // here.
        wrappedException.stackTrace = throwable.stackTrace
        return wrappedException
    }
}
