package com.garlero.riseliving.ui.util.data

import androidx.arch.core.util.Function
import androidx.room.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import io.realm.Realm

/**
 * Shared callback holder. Used as a [Function], it holds a statement and the function to run on
 * the compiled statement; used as a [Realm.Transaction.OnSuccess], it holds an optional
 * [OnDBDataLoadedListener] and the [HomeCheckResponse] that was saved.
 */
class DBHelperStatementCallback(
    private val statementOrListener: Any?,
    private val functionOrResponse: Any?,
) : Function<Any?, Any?>, Realm.Transaction.OnSuccess {

    /**
     * Works only when built with an AutoClosingSupportSqliteStatement and a Function over
     * SupportSQLiteProgram; any other pair throws ClassCastException. The SQL is compiled again on
     * the given database on every call, and the stored binds are replayed onto it.
     */
    override fun apply(db: Any?): Any? {
        val statement = statementOrListener as AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement
        val function = functionOrResponse as Function<SupportSQLiteProgram, Any?>
        val stmt: SupportSQLiteProgram = (db as SupportSQLiteDatabase).compileStatement(statement.mSql)
        // Bind indexes are 1-based
        for (i in statement.mBinds.indices) {
            // Bind values of any other type are skipped, which leaves that index unbound.
            when (val arg = statement.mBinds[i]) {
                null -> stmt.bindNull(i + 1)
                is Long -> stmt.bindLong(i + 1, arg)
                is Double -> stmt.bindDouble(i + 1, arg)
                is String -> stmt.bindString(i + 1, arg)
                is ByteArray -> stmt.bindBlob(i + 1, arg)
            }
        }
        return function.apply(stmt)
    }

    /**
     * The listener may be null, in which case nothing is notified. The response must be a non-null
     * HomeCheckResponse, or the cast throws.
     */
    override fun onSuccess() {
        val dbDataListener = statementOrListener as OnDBDataLoadedListener?
        val homeCheckResponse = functionOrResponse as HomeCheckResponse
        dbDataListener?.onPropertyDBDataSaved(homeCheckResponse)
    }
}
