/*
 * Shared reusable statement that empties the resident link table; the resident link DAO acquires
 * it for deleteAll and releases it afterwards.
 */
package app.alexa;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AlexaResidentLinkDeleteAllStatement extends SharedSQLiteStatement {
    public AlexaResidentLinkDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM alexaforresidentialresidentlink";
    }
}
