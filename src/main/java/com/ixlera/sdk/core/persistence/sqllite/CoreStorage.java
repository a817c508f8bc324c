/*
 * Treats the Client table of the core SQLite database as holding a single client. replaceClient
 * wipes the table, inserts the new client and reads it back by row id, while getClient returns the
 * first row found or null. ClientTable converts rows in both directions.
 */
package com.ixlera.sdk.core.persistence.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixlera.sdk.client.persistence.Client;
import com.ixlera.sdk.core.persistence.IClientStorage;
import com.ixlera.sdk.core.persistence.sqllite.table.ClientTable;

import java.util.List;

public class CoreStorage implements IClientStorage {

    private final SQLiteDatabase database;

    public CoreStorage() {
        // The writable database is opened once at construction and reused by every call.
        database = CoreDbHelper.getInstance().getWritableDatabase();
    }

    @Override
    public DbClient replaceClient(Client client) {

        //reset client table
        database.delete("Client",
                "",
                null);

        //replace the value
        final ContentValues clientValues = ClientTable.toContentValues(client);
        // The delete above uses an empty where clause, removing every row first.
        // SQLiteDatabase.insert returns the new row id, or -1 on error; that id is then looked up,
        // so a failed insert normally ends in null.
        long rowId = database.insert("Client", null, clientValues);
        return findClientById(rowId);
    }

    @Override
    public DbClient getClient() {
        final List<DbClient> clientList = queryAllClients();
        // With several rows, the first row the cursor yields is returned; the query sets no
        // ordering.
        if (clientList.size() > 0) {
            return clientList.get(0);
        } else {
            return null;
        }
    }

    private DbClient findClientById(long databaseId) {
        final Cursor cursor = database.query("Client", null,
                "_id = ?",
                new String[]{String.valueOf(databaseId)},
                null,
                null,
                null);

        // The _id filter narrows the result to the inserted row; an empty cursor gives null.
        List<DbClient> clientList = ClientTable.fromCursor(cursor);
        if (clientList.size() > 0) {
            return clientList.get(0);
        } else {
            return null;
        }
    }

    private List<DbClient> queryAllClients() {
        //query all client rows
        final Cursor cursor = database.query("Client",
                null,
                null,
                null,
                null,
                null,
                null);

        return ClientTable.fromCursor(cursor);
    }
}
