package com.tordafen.BluIDSDK.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * PrintLogger
 * To handle logs but displaying and saving it to file
 */
@SuppressLint("LogNotTimber")
object PrintLogger {

    var log: Logger = LoggerFactory.getLogger(javaClass)
    var logs:List<String> = ArrayList()
    var filePath:String = ""

    fun initLogger(context:Activity){
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext //Creating Logger Context
        // Stopping resets the context's existing appenders, so calling this again does not attach
        // a second file appender.
        loggerContext.stop()

        // The trailing slash lets file names be appended directly.
        filePath = context.applicationContext.filesDir.path+"/BluIDSDKLOG/"
        File(filePath).mkdirs()

        val fileAppender = RollingFileAppender<ILoggingEvent>() // logToFile
        fileAppender.context = loggerContext // Add the context

        fileAppender.name = "FILE-ROLLING" //Give it a name

        fileAppender.isAppend = true // Append to the file if it exists, instead of overwriting it

        fileAppender.file = "$filePath"+"app.log"

        val rollFileNumber = TimeBasedRollingPolicy<ILoggingEvent>() // Log Roll Settings - Rolls Every Day
        rollFileNumber.context = loggerContext
        rollFileNumber.setParent(fileAppender)
        // The date pattern rolls the file daily. maxHistory 2 keeps two dated archives, and
        // totalSizeCap limits all archives to 50MB together.
        rollFileNumber.fileNamePattern = "$filePath"+"app.%d{yyyy-MM-dd}.log"
        rollFileNumber.maxHistory = 2
        rollFileNumber.setTotalSizeCap(FileSize.valueOf("50MB"))
        // The policy needs its parent set before starting, and it must be started before the
        // appender that uses it.
        rollFileNumber.start()

        fileAppender.rollingPolicy = rollFileNumber

        val textualEventLayout = PatternLayoutEncoder() // Settings Done, Format the Log In a Style
        textualEventLayout.context = loggerContext
        textualEventLayout.pattern = "%d{HH:mm:ss.SSS} - %msg%n"
        textualEventLayout.start()
        fileAppender.encoder = textualEventLayout

        // The appender starts only after its policy and encoder are started.
        fileAppender.start()

        val rootLogger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
            // Add the Appender We Created To Root Logger to Save Logs
        rootLogger.addAppender(fileAppender)
        val logger: org.slf4j.Logger = LoggerFactory.getLogger(context.javaClass) // Create a logger with the name of Activity
        // From here on logFile writes through this Activity-named logger into app.log.
        log = logger

    }

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun logAkash(tag: String, msg: String){
        // Goes to both logcat (error level) and the log file.
        Log.e(tag, msg)
        logFile(tag,msg)
    }

    fun logVerbose(tag: String, msg: String) {
    }

    fun logOmkar(msg: String) {
    }

    fun logFile(tag:String,msg: String){
        // Logged at debug level. Nothing reaches the file until initLogger has attached the
        // appender.
        log.debug("$tag: $msg")
    }

    fun getLogsFromBuffer() = logs

    fun getLogsFromFile(): String {
        Log.d("logs in ",filePath)
        Log.d("PrintLogger filepath getLogs: ", "$filePath")
        Log.d("PrintLogger getLogs file exists", "${File(filePath).exists()}")
        // Returns the log directory, not the log contents. app.log and its dated archives are
        // inside it.
        return filePath
    }

}
