package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.n_2;
import androidx.room.s_2;

import c8.b_2;

import com.ixlera.sdk.SdkEnvironment;
import com.ixlera.sdk.client.Client;

import db.sqlite.a_2;

import za.j_2;

public abstract class InAppDefinitionDatabase extends s_2 {

    public abstract InAppDefinitionDao inAppDefinitionDao();

    /**
     * Name of the database file on disk; changing it starts a fresh, empty database.
     */
    private static final String DB_NAME = "inapp_definitions_db";

    private static InAppDefinitionDatabase instance;

    /**
     * Returns null until getInstance has been called once.
     */
    public static InAppDefinitionDatabase peekInstance() {
        return instance;
    }

    /**
     * Sets (if not already) and gets instance of database
     * @param context app's context
     * @return instance of database
     */
    public static synchronized InAppDefinitionDatabase getInstance(final Context context) {
        // Synchronized with a null check so only one database object is ever built per process.
        if (instance == null) {
            // The application context is used so the singleton does not hold on to a short-lived
            // context.
            n_2 builder = j_2.A(
                    context.getApplicationContext(), InAppDefinitionDatabase.class, DB_NAME);
            // Without this migration, a database at schema version 2 cannot be opened at version
            // 3.
            builder.a(MIGRATION_2_3);
            builder.c();
            instance = (InAppDefinitionDatabase) builder.b();
        }
        return instance;
    }

    static final b_2 MIGRATION_2_3 = new b_2(2, 3) {

        @Override
        public void migrate(@NonNull final a_2 database) {

            // 1. Add new column
            database.x("ALTER TABLE definitions ADD COLUMN clientId TEXT");

            // 2. Recreate table

            // Create new table
            database.x("CREATE TABLE IF NOT EXISTS definitions_temp (" +
                    "clientUuid TEXT NOT NULL, " +
                    "campaignHash TEXT NOT NULL, " +
                    "expiration INTEGER, " +
                    "clientId TEXT, " +
                    "definition TEXT, " +
                    "PRIMARY KEY('campaignHash','clientUuid'))");

            // Move all data to new table
            database.x("INSERT INTO definitions_temp (clientUuid, campaignHash, expiration, clientId, definition) " +
                    "SELECT clientUuid, campaignHash, expiration, clientId, definition FROM definitions");

            // Remove old table
            database.x("DROP TABLE definitions");

            // Rename new table
            database.x("ALTER TABLE definitions_temp RENAME TO definitions");

            // 3. Set client ID on existing records of the current client
            final String clientUuid = Client.getUuid();
            final String apiKey = SdkEnvironment.getInstance().getApiKey();

            // The update runs on the database being migrated so it finishes before the migration
            // returns.
            database.x("UPDATE definitions SET clientId = ? WHERE clientUuid = ?",
                    new Object[]{apiKey, clientUuid});
        }
    };
}
