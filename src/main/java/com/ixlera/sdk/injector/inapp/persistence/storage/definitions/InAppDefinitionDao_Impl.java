/*
 * Stores, reads and removes in-app definition rows in the definitions table, keyed by campaign
 * hash and client UUID. The constructor builds one adapter or prepared statement per write shape
 * against the shared __db. Each write method wraps its work in a Callable that runs the statement
 * between beginTransaction and endTransaction. The two read methods bind their arguments at call
 * time and leave the SELECT to a Callable that turns each cursor row into an
 * InAppStorageDefinition. Expiration dates and definition payloads pass through TimeStampConverter
 * and the shared InAppDefinitionConverter on the way in and on the way out.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import af0.a_2;
import af0.m_2;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.p1_2;
import androidx.room.c0_2;
import androidx.room.e_2;
import androidx.room.f_2;
import androidx.room.s_2;
import androidx.room.w_2;

import app.util.c_2;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import hf0.b_2;

import db.sqlite.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mk.l_2;

import za.n_2;

/**
 * The adapters name the table `definitions` and the prepared statements name it DEFINITIONS;
 * SQLite matches table names without regard to case, so both refer to one table.
 */
public final class InAppDefinitionDao_Impl implements InAppDefinitionDao {
    /**
     * Every adapter and prepared statement built in the constructor uses this field, as do all the
     * transaction calls, so all of them act on one database.
     */
    private final s_2 __db;

    private final f_2<InAppStorageDefinition> __insertionAdapterOfInAppStorageDefinition;

    /**
     * One converter instance serves insert, update and both reads, so a definition written by
     * inAppDetailsToString is read back by stringToInAppDetails of the same class.
     */
    private final InAppDefinitionConverter __inAppDefinitionConverter = new InAppDefinitionConverter();

    private final e_2<InAppStorageDefinition> __deletionAdapterOfInAppStorageDefinition;

    private final e_2<InAppStorageDefinition> __updateAdapterOfInAppStorageDefinition;

    /**
     * Each of these three prepared statements is acquired per call and released in finally, after
     * endTransaction.
     */
    private final c0_2 __preparedStmtOfUpdateClientIdInRowsWithUuid;

    private final c0_2 __preparedStmtOfClearExpiredDefinitions;

    private final c0_2 __preparedStmtOfDeleteDefinitionByCampaignHash;

    public InAppDefinitionDao_Impl(final s_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfInAppStorageDefinition = new f_2<InAppStorageDefinition>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a second save with the same campaignHash and clientUuid
                // replaces the earlier row instead of failing. That pair is the composite key
                // created by MIGRATION_2_3. For example, saving hash h1 for client u1 twice leaves
                // one row holding the second definition.
                return "INSERT OR REPLACE INTO `definitions` (`campaignHash`,`clientUuid`,`clientId`,`expiration`,`definition`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final h statement, final InAppStorageDefinition value) {
                // Each field has its own null branch; placeholders 1 to 5 follow the column order
                // written in the INSERT.
                if (value.getCampaignHash() == null) {
                    statement.v1(1);
                } else {
                    statement.q(1, value.getCampaignHash());
                }
                if (value.getUuid() == null) {
                    statement.v1(2);
                } else {
                    statement.q(2, value.getUuid());
                }
                if (value.getClientId() == null) {
                    statement.v1(3);
                } else {
                    statement.q(3, value.getClientId());
                }
                // The Date becomes a Long through TimeStampConverter; the ts given to
                // clearExpiredDefinitions must be in the same unit for the comparison to mean
                // anything.
                final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
                if (_tmp == null) {
                    statement.v1(4);
                } else {
                    statement.b1(4, _tmp);
                }
                // The definition object is stored as a string; a null result from the converter
                // takes the null branch.
                final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
                if (_tmp_1 == null) {
                    statement.v1(5);
                } else {
                    statement.q(5, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfInAppStorageDefinition = new e_2<InAppStorageDefinition>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches only on the two key columns, so the other fields of the passed
                // object play no part.
                return "DELETE FROM `definitions` WHERE `campaignHash` = ? AND `clientUuid` = ?";
            }

            @Override
            public void bind(final h statement, final InAppStorageDefinition value) {
                if (value.getCampaignHash() == null) {
                    statement.v1(1);
                } else {
                    statement.q(1, value.getCampaignHash());
                }
                if (value.getUuid() == null) {
                    statement.v1(2);
                } else {
                    statement.q(2, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfInAppStorageDefinition = new e_2<InAppStorageDefinition>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 carry the new values and 6 to 7 the key used to find the
                // row, all from the same object. This can change clientId, expiration and
                // definition but never move a row to another key. OR ABORT stops this statement on
                // a constraint violation.
                return "UPDATE OR ABORT `definitions` SET `campaignHash` = ?,`clientUuid` = ?,`clientId` = ?,`expiration` = ?,`definition` = ? WHERE `campaignHash` = ? AND `clientUuid` = ?";
            }

            @Override
            public void bind(final h statement, final InAppStorageDefinition value) {
                if (value.getCampaignHash() == null) {
                    statement.v1(1);
                } else {
                    statement.q(1, value.getCampaignHash());
                }
                if (value.getUuid() == null) {
                    statement.v1(2);
                } else {
                    statement.q(2, value.getUuid());
                }
                if (value.getClientId() == null) {
                    statement.v1(3);
                } else {
                    statement.q(3, value.getClientId());
                }
                final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
                if (_tmp == null) {
                    statement.v1(4);
                } else {
                    statement.b1(4, _tmp);
                }
                final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
                if (_tmp_1 == null) {
                    statement.v1(5);
                } else {
                    statement.q(5, _tmp_1);
                }
                // The WHERE slots repeat slots 1 and 2; a null campaignHash or uuid here matches
                // no row, since = NULL is never true in SQL.
                if (value.getCampaignHash() == null) {
                    statement.v1(6);
                } else {
                    statement.q(6, value.getCampaignHash());
                }
                if (value.getUuid() == null) {
                    statement.v1(7);
                } else {
                    statement.q(7, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Sets clientId on every row of one client UUID at once, whatever its campaign
                // hash.
                final String _query = "UPDATE DEFINITIONS SET clientId = ? WHERE clientUuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearExpiredDefinitions = new c0_2(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict, so a row whose expiration equals ts survives. Rows
                // with a null expiration are never removed, because comparing NULL yields no
                // match.
                final String _query = "DELETE FROM DEFINITIONS WHERE expiration < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDefinitionByCampaignHash = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Same condition as the deletion adapter, but it takes the two key values directly
                // instead of an InAppStorageDefinition.
                final String _query = "DELETE FROM DEFINITIONS WHERE campaignHash = ? AND clientUuid = ?";
                return _query;
            }
        };
    }

    @Override
    public m_2 getAllDefinitionsForClient(final String uuid) {
        final String _sql = "SELECT * FROM DEFINITIONS WHERE clientUuid = ?";
        // The statement has one argument slot and is bound now, so the Callable below runs with
        // the uuid passed to this call. A null uuid takes the null branch and, under clientUuid =
        // ?, matches no row.
        final w_2 _statement = w_2.a(1, _sql);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.v1(_argIndex);
        } else {
            _statement.q(_argIndex, uuid);
        }
        // Nothing is read until the Callable's call() runs; this method only prepares the
        // statement and hands the Callable to n_2.B.
        return n_2.B(new Callable<List<InAppStorageDefinition>>() {
            @Override
            public List<InAppStorageDefinition> call() {
                // Each call() opens a fresh cursor over the bound statement, and the finally block
                // closes it even if a converter throws mid-loop.
                final Cursor _cursor = sg0.b_2.K(__db, _statement, false);
                try {
                    // The five column positions are fetched once before the loop and reused for
                    // every row.
                    final int _cursorIndexOfCampaignHash = l_2.B(_cursor, "campaignHash");
                    final int _cursorIndexOfUuid = l_2.B(_cursor, "clientUuid");
                    final int _cursorIndexOfClientId = l_2.B(_cursor, "clientId");
                    final int _cursorIndexOfExpiration = l_2.B(_cursor, "expiration");
                    final int _cursorIndexOfDefinition = l_2.B(_cursor, "definition");
                    // The list is sized from getCount so it doesn't grow while filling; an empty
                    // result gives an empty list, not null.
                    final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InAppStorageDefinition _item;
                        final String _tmpCampaignHash;
                        // Each column is checked with isNull first, so a SQL NULL becomes a Java
                        // null rather than whatever getString or getLong would return.
                        if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
                            _tmpCampaignHash = null;
                        } else {
                            _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final java.util.Date _tmpExpiration;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiration)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiration);
                        }
                        // A null Long is passed straight to fromTimestamp, so how a missing
                        // expiration reads back depends on that converter.
                        _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
                        final InAppDefinition _tmpDefinition;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefinition)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefinition);
                        }
                        _tmpDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
                        // Constructor arguments go in the order hash, uuid, clientId, expiration,
                        // definition, matching the variables filled above.
                        _item = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpDefinition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released when the garbage collector finalizes the Callable, not
                // after call(), so it stays bound for repeated calls while the Callable is
                // reachable.
                _statement.release();
            }
        });
    }

    @Override
    public m_2 searchForInAppDefinitionsByCampaignHashList(
            final List<String> campaignHashes, final String clientUuid) {
        // The IN list depends on the size of campaignHashes, so the SQL text is rebuilt on each
        // call. campaignHashes must not be null, because its size() is read.
        final StringBuilder _stringBuilder = c_2.r("SELECT * FROM DEFINITIONS WHERE campaignHash IN(");
        final int _inputSize = campaignHashes.size();
        p1_2.q(_inputSize, _stringBuilder);
        _stringBuilder.append(") AND clientUuid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // There is one slot per hash plus one for the client UUID. For hashes [h1, h2] and client
        // u1 the count is 3: h1 and h2 go to indices 1 and 2, and u1 to index 3.
        final int _argCount = _inputSize + 1;
        final w_2 _statement = w_2.a(_argCount, _sql);
        int _argIndex = 1;
        // Hashes are bound in list order; a duplicate takes its own slot but can't make a row
        // appear twice, since IN only tests membership.
        for (String _item : campaignHashes) {
            if (_item == null) {
                _statement.v1(_argIndex);
            } else {
                _statement.q(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The index is set explicitly to inputSize + 1 so the UUID lands after the last hash; for
        // an empty list it takes index 1.
        _argIndex = 1 + _inputSize;
        if (clientUuid == null) {
            _statement.v1(_argIndex);
        } else {
            _statement.q(_argIndex, clientUuid);
        }
        return n_2.B(new Callable<List<InAppStorageDefinition>>() {
            @Override
            public List<InAppStorageDefinition> call() {
                // The row mapping repeats that of getAllDefinitionsForClient, so a change to the
                // columns or converters must be made in both.
                final Cursor _cursor = sg0.b_2.K(__db, _statement, false);
                try {
                    final int _cursorIndexOfCampaignHash = l_2.B(_cursor, "campaignHash");
                    final int _cursorIndexOfUuid = l_2.B(_cursor, "clientUuid");
                    final int _cursorIndexOfClientId = l_2.B(_cursor, "clientId");
                    final int _cursorIndexOfExpiration = l_2.B(_cursor, "expiration");
                    final int _cursorIndexOfDefinition = l_2.B(_cursor, "definition");
                    final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InAppStorageDefinition _item_1;
                        final String _tmpCampaignHash;
                        if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
                            _tmpCampaignHash = null;
                        } else {
                            _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final java.util.Date _tmpExpiration;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiration)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiration);
                        }
                        _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
                        final InAppDefinition _tmpDefinition;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefinition)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefinition);
                        }
                        _tmpDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
                        _item_1 = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpDefinition);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public a_2 saveInAppDefinition(final InAppStorageDefinition inApp) {
        // Building the returned object only captures inApp; the insert happens inside call().
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                // setTransactionSuccessful is reached only when insert returns normally. If insert
                // throws, endTransaction still runs in finally, but the transaction is not marked
                // successful.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfInAppStorageDefinition.insert(inApp);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        }, 1);
    }

    @Override
    public a_2 saveInAppDefinitions(final List<InAppStorageDefinition> inApps) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                // The whole list shares one transaction, so a failure on any element skips
                // setTransactionSuccessful for all of them.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfInAppStorageDefinition.insert(inApps);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        }, 1);
    }

    @Override
    public a_2 deleteInAppDefinition(final InAppStorageDefinition inApp) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    // handle binds the object's campaignHash and uuid into the DELETE; a key with
                    // no matching row deletes nothing.
                    __deletionAdapterOfInAppStorageDefinition.handle(inApp);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        }, 1);
    }

    @Override
    public a_2 updateInAppDefinition(final InAppStorageDefinition inApp) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    // The row is found by inApp's own key. If no row has that key nothing is
                    // written, whereas saveInAppDefinition would insert it.
                    __updateAdapterOfInAppStorageDefinition.handle(inApp);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        }, 1);
    }

    @Override
    public a_2 updateClientIdInRowsWithUuid(final String uuid,
            final String clientId) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                // The prepared statement is bound before the transaction starts and released in
                // finally after endTransaction, so it is returned even when execution throws.
                final h _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
                int _argIndex = 1;
                if (clientId == null) {
                    _stmt.v1(_argIndex);
                } else {
                    _stmt.q(_argIndex, clientId);
                }
                // clientId goes to slot 1 and uuid to slot 2, the reverse of this method's
                // parameter order, because SET comes before WHERE in the SQL.
                _argIndex = 2;
                if (uuid == null) {
                    _stmt.v1(_argIndex);
                } else {
                    _stmt.q(_argIndex, uuid);
                }
                __db.beginTransaction();
                try {
                    _stmt.C();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
                }
            }
        }, 1);
    }

    @Override
    public a_2 clearExpiredDefinitions(final Long ts) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                final h _stmt = __preparedStmtOfClearExpiredDefinitions.acquire();
                int _argIndex = 1;
                // A null ts takes the null branch, and expiration < NULL is never true, so nothing
                // is deleted. With ts = 1500, a row stored at 1000 is removed and a row at 1500 is
                // kept.
                if (ts == null) {
                    _stmt.v1(_argIndex);
                } else {
                    _stmt.b1(_argIndex, ts);
                }
                __db.beginTransaction();
                try {
                    _stmt.C();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearExpiredDefinitions.release(_stmt);
                }
            }
        }, 1);
    }

    @Override
    public a_2 deleteDefinitionByCampaignHash(final String campaignHash,
            final String uuid) {
        return new b_2(new Callable<Void>() {
            @Override
            public Void call() {
                // The steps run in the same order as in updateClientIdInRowsWithUuid: acquire,
                // bind, transaction, release. A null campaignHash or uuid matches no row.
                final h _stmt = __preparedStmtOfDeleteDefinitionByCampaignHash.acquire();
                int _argIndex = 1;
                if (campaignHash == null) {
                    _stmt.v1(_argIndex);
                } else {
                    _stmt.q(_argIndex, campaignHash);
                }
                _argIndex = 2;
                if (uuid == null) {
                    _stmt.v1(_argIndex);
                } else {
                    _stmt.q(_argIndex, uuid);
                }
                __db.beginTransaction();
                try {
                    _stmt.C();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteDefinitionByCampaignHash.release(_stmt);
                }
            }
        }, 1);
    }

    /**
     * Returns the immutable empty list from Collections.emptyList.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
