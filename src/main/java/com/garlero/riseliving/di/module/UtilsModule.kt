/*
 * Hilt module in the singleton component that supplies a Realm instance, the private "loginData"
 * SharedPreferences and the application Context to injected classes.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.Realm
import io.realm.RealmConfiguration

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    /**
     * Unscoped, so each injection opens a Realm through getInstance; Realm.init must run before
     * the configuration is built.
     */
    @Provides
    fun provideRealm(@ApplicationContext context: Context): Realm {
        Realm.init(context)
        // A schema change deletes the local database instead of migrating it, and both writes and
        // queries are allowed on the main thread.
        return Realm.getInstance(
            RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build()
        )
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("loginData", Context.MODE_PRIVATE)

    @Provides
    fun provideApplication(@ApplicationContext context: Context): Context = context
}
