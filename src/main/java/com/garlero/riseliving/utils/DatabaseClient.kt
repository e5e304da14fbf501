package com.garlero.riseliving.utils

import androidx.room.RoomDatabase
import app.network2.AppModule
import com.garlero.riseliving.App

/**
 * The app's own Room database, the smart-home store ("sollarix_database"); a sign-out clears its
 * tables. Opened on first use.
 */
object DatabaseClient {
    @Volatile
    private var appDatabase: RoomDatabase? = null

    fun getAppDatabase(): RoomDatabase? = appDatabase ?: synchronized(this) {
        appDatabase ?: AppModule.provideDatabase(App.context).also { appDatabase = it }
    }
}
