/*
 * Shared reusable statement that deletes the scene action row with a given id, which deleteById
 * binds to its single placeholder.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SceneActionDeleteByIdStatement extends SharedSQLiteStatement {
    public SceneActionDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM sceneaction WHERE id = ?";
    }
}
