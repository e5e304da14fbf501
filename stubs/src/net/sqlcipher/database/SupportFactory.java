// Stand-in for SQLCipher for Android 4.x (net.zetetic:android-database-sqlcipher; its engine is
// native Android code that does not run on the JVM): the open-helper factory Room is given. It
// hands on to the framework SQLite helper, so the database works but is not encrypted; the
// passphrase is accepted and not used.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
