/*
 * Gives Room access to the stored OAuth credentials: an insert that ignores an existing key,
 * updates by key, a full clear, and a read of a single row.
 */
package app.oauth.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sollarix.core.model.oauth.OAuthCredentials

/**
 * The OAuth credentials of the linked client, one row per client id.
 */
@Dao
abstract class OAuthDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnId(obj: OAuthCredentials): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnIds(obj: List<@JvmWildcard OAuthCredentials>): List<Long>

    @Update
    abstract fun update(obj: OAuthCredentials)

    @Update
    abstract fun updateAll(obj: List<@JvmWildcard OAuthCredentials>)

    @Query("DELETE FROM oauthcredentials")
    abstract fun deleteAll()

    /**
     * When there are several rows, Room returns the first row the query yields. When there are
     * none, it returns null.
     */
    @Query("SELECT * FROM oauthcredentials")
    abstract fun getCredentials(): OAuthCredentials?
}
