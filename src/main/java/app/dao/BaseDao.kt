/*
 * Generic Room DAO base whose upsert tries an insert that ignores conflicts, then updates only the
 * rows that insert skipped, both inside one transaction.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Base DAO providing insert, update and upsert (insert, falling back to update when the row already exists).
 */
@Dao
abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Update
    abstract fun update(obj: T)

    @Transaction
    open fun upsert(obj: T) {
        val id = insert(obj)
        // Room returns -1 for a row that the IGNORE strategy did not insert.
        if (id == -1L) {
            update(obj)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(objList: List<T>): List<Long>

    @Update
    abstract fun update(objList: List<T>)

    @Transaction
    open fun upsert(objList: List<T>) {
        val insertResult = insert(objList)
        val updateList: ArrayList<T> = ArrayList()

        for(i in insertResult.indices) {
            // Index i of insertResult belongs to objList[i], so the skipped objects are collected
            // in their original order.
            if (insertResult[i] == -1L) {
                updateList.add(objList[i])
            }
        }

        if(updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}
