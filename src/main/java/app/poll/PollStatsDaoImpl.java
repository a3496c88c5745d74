/*
 * Implements PollStatsDao with Room over the PollStats table, where each row pairs a poll id and
 * an option name with a count. The constructor builds one insertion adapter and two shared
 * statements. Writes bind their arguments, run inside a transaction and release the statement in a
 * finally block. Reads bind into a RoomSQLiteQuery, run it through DBUtil.query and map rows with
 * the private cursor converter, closing the cursor and releasing the query afterwards.
 */
package app.poll;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.poll.model.PollStats;

import java.util.ArrayList;
import java.util.List;

public final class PollStatsDaoImpl implements PollStatsDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCount;
    private final EntityInsertionAdapter<PollStats> __insertionAdapterOfPollStats;

    public PollStatsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPollStats = new EntityInsertionAdapter<PollStats>(__db) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, PollStats value) {
                // Parameters 1 to 4 follow the column order in createQuery. A null options value
                // is bound as SQL NULL.
                stmt.bindLong(1, value.getPollId());
                if (value.getOptions() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOptions());
                }
                stmt.bindLong(3, value.getCount());
                stmt.bindLong(4, value.getRowid());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) inserts a rowid of 0 as NULL. INSERT OR REPLACE overwrites any row
                // that conflicts on a unique key.
                return "INSERT OR REPLACE INTO `PollStats` (`pollid`,`optionsname`,`count`,`rowid`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The WHERE clause matches on option name alone, so every PollStats row with that
                // name gets the new count, whatever its pollid.
                return "UPDATE PollStats SET count=? where optionsname=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // This statement has no WHERE clause, so it clears the table for every poll.
                return "DELETE from PollStats";
            }
        };
    }

    private PollStats __entityCursorConverter_appPollPollStats(Cursor cursor) {
        // A column absent from the result gives -1. The matching PollStats field then keeps its
        // default value.
        int _cursorIndexOfPollId = cursor.getColumnIndex("pollid");
        int _cursorIndexOfOptions = cursor.getColumnIndex("optionsname");
        int _cursorIndexOfCount = cursor.getColumnIndex("count");
        int _cursorIndexOfRowid = cursor.getColumnIndex("rowid");
        PollStats _entity = new PollStats();
        if (_cursorIndexOfPollId != -1) {
            _entity.setPollId(cursor.getLong(_cursorIndexOfPollId));
        }
        if (_cursorIndexOfOptions != -1) {
            _entity.setOptions(cursor.getString(_cursorIndexOfOptions));
        }
        if (_cursorIndexOfCount != -1) {
            _entity.setCount(cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfRowid != -1) {
            _entity.setRowid(cursor.getLong(_cursorIndexOfRowid));
        }
        return _entity;
    }

    @Override // app.poll.PollStatsDao
    public void insert(PollStats s) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The id from insert is not returned. A failure skips setTransactionSuccessful, so the
            // insert is rolled back.
            this.__insertionAdapterOfPollStats.insert(s);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.poll.PollStatsDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override // app.poll.PollStatsDao
    public List<PollStats> findByPollId(long pollId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from PollStats where pollid=?", 1);
        _statement.bindLong(1, pollId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A poll with no stats rows gives an empty list, not null.
            List<PollStats> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_appPollPollStats(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.poll.PollStatsDao
    public void updateCount(int count, String optionstring) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCount.acquire();
        _stmt.bindLong(1, count);
        // A null optionstring binds NULL, and optionsname=NULL matches no row in SQL, so nothing
        // is updated.
        if (optionstring == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, optionstring);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateCount.release(_stmt);
        }
    }

    @Override // app.poll.PollStatsDao
    public PollStats findByPollAndOption(long pollId, String optionstring) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from PollStats where pollid=? AND optionsname=?", 2);
        _statement.bindLong(1, pollId);
        // A null optionstring cannot match any row, because SQL "= NULL" is never true, so the
        // method returns null.
        if (optionstring == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, optionstring);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            PollStats _result = null;
            // Only the first matching row is returned. Any duplicates for the same poll and option
            // are ignored.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appPollPollStats(_cursor);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
