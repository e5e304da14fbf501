/*
 * Empties the amenity reservation table with a shared compiled statement, running each delete in a
 * transaction of its own.
 */
package app.amenity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link AmenityReservationDao}.
 */
public final class AmenityReservationDaoImpl extends AmenityReservationDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AmenityReservationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // acquire hands out this shared statement, and release gives it back so later calls can reuse
    // it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM amenityreservation";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This mark makes endTransaction commit; without it the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This sits in finally, so the statement is released even if the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
