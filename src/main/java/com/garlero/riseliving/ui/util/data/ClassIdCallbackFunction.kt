package com.garlero.riseliving.ui.util.data

import android.database.Cursor

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import io.realm.Realm

/**
 * One object serves two callback types (the third, datatransport's package-private
 * SQLiteEventStore.Function, can't be implemented outside its package); classId 1 reads the attached databases, and any other
 * value reads a cursor.
 */
class ClassIdCallbackFunction(private val classId: Int) : Function<Any?, Any?>,
    Realm.Transaction.OnError {
    override fun apply(input: Any?): Any? {
        return when (classId) {
            1 -> {
                (input as SupportSQLiteDatabase).attachedDbs
            }
            else -> {
                val cursor: Cursor = input as Cursor
                // Reads the first column of the next row as a long, or returns 0 when no row is
                // left.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
        }
    }

    override fun onError(error: Throwable?) {
        // Transaction errors are ignored.
    }
}
