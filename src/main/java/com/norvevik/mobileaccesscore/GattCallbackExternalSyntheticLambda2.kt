/*
 * Serves three roles, chosen by the interface it is called through. It parses a crash-report event
 * from JSON, logs a failed attempt to disable notifications, and runs an apply whose behaviour
 * depends on the classId given at construction.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import android.database.Cursor
import android.util.JsonReader

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

import no.nordicsemi.android.ble.callback.FailCallback

class GattCallbackExternalSyntheticLambda2(val classId: Int) : Function<Any?, Any?>,
    SQLiteEventStore.Function<Any?, Any?>, CrashlyticsReportJsonTransform.ObjectParser<Any?>, FailCallback {

    public override fun parse(reader: JsonReader): Any? {
        return CrashlyticsReportJsonTransform.parseEvent(reader)
    }


    public override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("disable notifications failed")
    }


    /**
     * With classId 1, the argument is a database: it yields its transaction if another thread is
     * waiting, and apply returns whether it yielded. Any other classId advances a cursor and
     * returns false once no rows remain, so an empty cursor gives false on the first call.
     */
    public override fun apply(t: Any?): Any? {
        var result: Boolean
        when (classId) {
            1 -> {
                var db: SupportSQLiteDatabase = t as SupportSQLiteDatabase
                result = db.yieldIfContendedSafely()
            }
            else -> {
                var cursor: Cursor = t as Cursor
                result = cursor.moveToNext()
            }
        }
        return result
    }
}
