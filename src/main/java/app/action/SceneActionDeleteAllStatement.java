/*
 * Shared reusable statement that removes every scene action row; the DAO acquires it for deleteAll
 * and releases it afterwards.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SceneActionDeleteAllStatement extends SharedSQLiteStatement {
    public SceneActionDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM sceneaction";
    }
}
