/*
 * Provides one shared Room database, named inapp_gcg_db, that hands out the global control group
 * DAO. getInstance builds it under the class lock on the first call and returns that same instance
 * on every later call. The migration from schema 1 to 2 adds the clientId column.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.n_2;

import migrations.Migration;

import db.sqlite.SqliteDatabase;

import dbutil.ArgsHolder;

public abstract class InAppGlobalControlGroupsDatabase extends RoomDatabase {
    private static final String DB_NAME = "inapp_gcg_db";
    private static InAppGlobalControlGroupsDatabase instance;
    public abstract InAppGlobalControlGroupsDao inAppGCGDao();

    public static synchronized InAppGlobalControlGroupsDatabase getInstance(Context context) {
        if (instance == null) {
            // Builds from the application context, so the singleton keeps no reference to the
            // caller's own context.
            n_2 builder = ArgsHolder.databaseBuilder(context.getApplicationContext(), InAppGlobalControlGroupsDatabase.class, DB_NAME);
            builder.a(MIGRATION_1_2);
            builder.c();
            instance = (InAppGlobalControlGroupsDatabase) builder.b();
        }
        return instance;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SqliteDatabase database) {
            // The new clientId column is nullable TEXT, and rows that already exist get NULL in
            // it.
            database.execSQL("ALTER TABLE global_control_groups ADD COLUMN clientId TEXT");
        }
    };
}
