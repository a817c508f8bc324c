/*
 * Holds a single process-wide Room database for the display table and exposes its DAO. getInstance
 * is synchronized, so concurrent first calls build the database only once, and every later call
 * gets that same instance.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import migration.Migration;

import db.sqlite.SqliteDatabase;

import helpers.ArgsHolder;

public abstract class InAppDisplayDatabase extends RoomDatabase {
    private static final String DB_NAME = "inapp_display_db";
    private static InAppDisplayDatabase instance;

    public static synchronized InAppDisplayDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so that the singleton does not keep the caller's
            // context alive.
            RoomDatabase.Builder builder = ArgsHolder.databaseBuilder(context.getApplicationContext(),
                    InAppDisplayDatabase.class, DB_NAME);
            builder.a(MIGRATION_2_3);
            builder.c();
            instance = (InAppDisplayDatabase) builder.b();
        }
        return instance;
    }

    public abstract InAppDisplayDao displayDao();

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SqliteDatabase database) {
            // Existing rows get a NULL clientId, so they match only by clientUuid until
            // updateClientIdInRowsWithUuid fills it in.
            database.execSQL("ALTER TABLE display ADD COLUMN clientId TEXT");
        }
    };
}
