/*
 * Prints the stack trace of any uncaught throwable and passes the stored LoggerSession to
 * LoggerSession.handleCrash, stepping the shared flow counters around that call.
 */
package com.selbevia.origo.api.logger

class UncaughtHandler(@JvmField val callback: LoggerSession) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Flow-state bookkeeping; some states end in an exception.
        val exceptionTemplate = LoggerSession.flowCounter + 57
        LoggerSession.flowState = exceptionTemplate % 128
        val firstOdd = exceptionTemplate % 2 != 0
        // Overwrites the state set two lines up; only the parity kept in firstOdd survives from
        // it.
        LoggerSession.flowState = (LoggerSession.flowCounter + 9) % 128

        e.printStackTrace()

        // Runs after printing, so the trace is already written even if crash handling throws.
        LoggerSession.handleCrash(callback)

        val second = LoggerSession.flowState + 47
        val secondState = second % 128
        LoggerSession.flowCounter = secondState
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        if (firstOdd) {
            throw ArithmeticException("/ by zero")
        }
        val third = secondState + 65
        LoggerSession.flowState = third % 128
        if (third % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
