/*
 * Stores and reads saved search entries in the SearchHistoryItem table through Room, and returns
 * each operation as an RxJava Single or Completable whose work runs only when it is subscribed.
 * The constructor builds every write tool against the same RoomDatabase: an insertion adapter, a
 * delete-by-value adapter and one shared DELETE-all statement. Each write runs inside its own
 * transaction. Reads map each cursor row back to a SearchHistoryItem. The stored gender name
 * becomes a MainCategory again, and the categoryModel text is parsed back into a pair list by the
 * same Converters instance the insert used.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import pl.valvotra.data_local.room.Converters;
import pl.valvotra.data_local.room.entity.SearchHistoryItem;
import pl.valvotra.domain.usecase.common.MainCategory;

/**
 * Room DAO for the saved searches. categoryModel goes through Converters; gender is stored by its
 * enum name.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;
    public final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __deletionAdapterOfSearchHistoryItem;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * bind uses this to turn the category model into text, and getAll uses it to parse that text
     * back. The two conversions must stay in step, or stored rows will not read back as they were
     * written.
     */
    public final Converters __converters = new Converters();

    public SearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                // value is the key, so searching the same text again replaces the older entry.
                return "INSERT OR REPLACE INTO `SearchHistoryItem` (`value`,`categoryId`,`categoryName`,`genderName`,`gender`,`categoryModel`,`filterKey`,`filterValue`,`filterCode`,`searchQuery`,`creation`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are numbered from 1 in the column order that createQuery lists, so
            // adding or moving a column means renumbering here as well. Nullable strings go
            // through bindString. creation is a primitive long, so it is always bound as a number.
            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
                bindString(stmt, 1, value.getValue());
                bindString(stmt, 2, value.getCategoryId());
                bindString(stmt, 3, value.getCategoryName());
                bindString(stmt, 4, value.getGenderName());
                // gender is stored as the enum constant's name, and getAll reverses this with
                // valueOf. If a MainCategory constant is renamed, rows saved under the old name
                // make getAll throw IllegalArgumentException.
                bindString(stmt, 5, value.getGender() == null ? null : value.getGender().name());
                // An empty model converts to null, which the NOT NULL column refuses.
                bindString(stmt, 6, __converters.pairListToString(value.getCategoryModel()));
                bindString(stmt, 7, value.getFilterKey());
                bindString(stmt, 8, value.getFilterValue());
                bindString(stmt, 9, value.getFilterCode());
                bindString(stmt, 10, value.getSearchQuery());
                stmt.bindLong(11, value.getCreation());
            }
        };
        // Deletes by value alone, so only the value field of the passed item matters. An item
        // whose value matches no row deletes nothing and raises no error.
        this.__deletionAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SearchHistoryItem` WHERE `value` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
                bindString(stmt, 1, value.getValue());
            }
        };
        // SharedSQLiteStatement compiles this once and hands it out through acquire and release in
        // clearTable, so repeated clears can reuse the compiled statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SearchHistoryItem";
                return _query;
            }
        };
    }

    /**
     * Maps a Java null to SQL NULL, because SupportSQLiteStatement.bindString does not accept
     * null.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<SearchHistoryItem>> getAll() {
        final String _sql = "SELECT * FROM SearchHistoryItem";
        // The query is acquired once, when getAll is called, and not once per subscription. Every
        // subscription to the returned Single reruns the same query, and the statement goes back
        // to Room's pool only in finalize, when the callable is garbage-collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<SearchHistoryItem>>() {
            @Override
            public List<SearchHistoryItem> call() throws Exception {
                // The cursor is closed in the finally block, even when mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop. If a column is missing,
                    // this throws IllegalArgumentException instead of reading a wrong index.
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfGenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "genderName");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfCategoryModel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryModel");
                    final int _cursorIndexOfFilterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filterKey");
                    final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
                    final int _cursorIndexOfFilterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCode");
                    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
                    final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
                    // The list is presized to the row count. An empty table gives an empty list,
                    // never null, so the Single succeeds with no items.
                    final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpGender = readString(_cursor, _cursorIndexOfGender);
                        final List<Pair<Integer, String>> _tmpCategoryModel =
                                __converters.parsePairs(readString(_cursor, _cursorIndexOfCategoryModel));
                        // Arguments follow the entity constructor's parameter order. If a stored
                        // gender name no longer matches a MainCategory constant, valueOf throws
                        // and the whole Single fails rather than skipping that row.
                        _result.add(new SearchHistoryItem(
                                readString(_cursor, _cursorIndexOfValue),
                                readString(_cursor, _cursorIndexOfCategoryId),
                                readString(_cursor, _cursorIndexOfCategoryName),
                                readString(_cursor, _cursorIndexOfGenderName),
                                _tmpGender == null ? null : MainCategory.valueOf(_tmpGender),
                                _tmpCategoryModel,
                                readString(_cursor, _cursorIndexOfFilterKey),
                                readString(_cursor, _cursorIndexOfFilterValue),
                                readString(_cursor, _cursorIndexOfFilterCode),
                                readString(_cursor, _cursorIndexOfSearchQuery),
                                _cursor.getLong(_cursorIndexOfCreation)));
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

    /**
     * Checks isNull first, so a SQL NULL cell comes back as Java null.
     */
    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Completable insert(final SearchHistoryItem row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped, endTransaction rolls
                // the write back, and the error reaches the subscriber through onError.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchHistoryItem.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // Completable.fromCallable ignores the returned value, so returning null only
                // signals completion.
                return null;
            }
        });
    }

    @Override
    public Completable delete(final SearchHistoryItem row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfSearchHistoryItem.handle(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * deleteAll and clearAll do exactly the same thing, because both return clearTable.
     */
    @Override
    public Completable deleteAll() {
        return clearTable();
    }

    @Override
    public Completable clearAll() {
        return clearTable();
    }

    private Completable clearTable() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction starts and released in finally
                // after endTransaction. This returns the shared statement even when the delete
                // fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> getSize() {
        final String _sql = "SELECT COUNT(*) FROM SearchHistoryItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one row, and an empty table gives 0 in that row. The
                    // 0 fallback only covers a cursor that unexpectedly has no row.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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
}
