/*
 * Room access to the authpair table, which holds the sign-in token pair. The callers shown empty
 * the table before inserting, so it keeps a single row.
 */
package app.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sollarix.core.model.auth.AuthPair

/**
 * The signed-in user's token pair.
 */
@Dao
abstract class AuthDao {
    /**
     * Returns -1 and leaves the stored row unchanged when a row with the same key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(authPair: AuthPair): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(authPairs: List<@JvmWildcard AuthPair>): List<Long>

    @Update
    abstract fun update(obj: AuthPair)

    @Update
    abstract fun updateAll(objList: List<@JvmWildcard AuthPair>)

    @Query("DELETE FROM authpair")
    abstract fun deleteAll()

    /**
     * Overwrites the jwt of every stored row in one statement.
     */
    @Query("UPDATE authpair SET jwt = :jwt")
    abstract fun updateJwt(jwt: String)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM authpair")
    abstract fun getAuthPair(): AuthPair?
}
