package app.account

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.account.Account

/**
 * The signed-in account. The table holds at most the one account of the session.
 */
@Dao
abstract class AccountDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAccount(account: Account): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAccounts(list: List<@JvmWildcard Account>): List<Long>

    @Update
    abstract fun updateAccount(account: Account)

    @Update
    abstract fun updateAccounts(list: List<@JvmWildcard Account>)

    /**
     * Inserts the account, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun upsertAccount(account: Account) {
        if (insertAccount(account) == -1L) {
            updateAccount(account)
        }
    }

    @Query("DELETE FROM account")
    abstract fun deleteAll()

    @Query("SELECT * FROM account")
    abstract fun observeAccount(): LiveData<Account>

    @Query("SELECT * FROM account")
    abstract fun getAccount(): Account?
}
