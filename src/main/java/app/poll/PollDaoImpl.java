/*
 * Implements PollDao with Room over the Poll table. The constructor builds one insertion adapter
 * and four shared statements, each with a fixed SQL string. Write methods acquire a statement,
 * bind the arguments, run it inside a transaction and release it. Reads acquire a RoomSQLiteQuery,
 * run it through DBUtil.query and turn each row into a PollData with the private cursor converter.
 * Every public method calls assertNotSuspendingTransaction before it touches the database.
 */
package app.poll;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.poll.model.PollData;

import java.util.ArrayList;
import java.util.List;

public final class PollDaoImpl implements PollDao {
    private final RoomDatabase __db;
    /**
     * Shared statements are reused across calls. Each use must be paired as acquire, then release
     * in a finally block, so the next caller can take the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfIncrementVotes;
    private final EntityInsertionAdapter<PollData> __insertionAdapterOfPoll;
    private final SharedSQLiteStatement __preparedStmtOfResetVotes;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePoll;

    public PollDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoll = new EntityInsertionAdapter<PollData>(__db) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, PollData value) {
                if (value.getQuestion() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getQuestion());
                }
                if (value.getOptions() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOptions());
                }
                stmt.bindLong(3, value.getCreationDate());
                stmt.bindLong(4, value.getPolltaken());
                stmt.bindLong(5, value.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR REPLACE overwrites any row that conflicts on a unique key. nullif(?,
                // 0) turns an id of 0 into NULL, so an entity that has not been saved is not
                // inserted with key 0.
                return "INSERT OR REPLACE INTO `Poll` (`pollquestion`,`options`,`creationdate`,`polltaken`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from Poll where id=?";
            }
        };
        this.__preparedStmtOfUpdatePoll = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE Poll SET pollquestion=?, options=? where id=?";
            }
        };
        this.__preparedStmtOfIncrementVotes = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The counter is raised inside SQL, so no value is read into Java and written
                // back.
                return "UPDATE POLL SET polltaken=polltaken+1 where id=?";
            }
        };
        this.__preparedStmtOfResetVotes = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE POLL SET polltaken=0 where id=?";
            }
        };
    }

    private PollData __entityCursorConverter_appPollPoll(Cursor cursor) {
        // getColumnIndex returns -1 for a column missing from the result. The matching PollData
        // field then keeps its default value.
        int _cursorIndexOfQuestion = cursor.getColumnIndex("pollquestion");
        int _cursorIndexOfOptions = cursor.getColumnIndex("options");
        int _cursorIndexOfCreationDate = cursor.getColumnIndex("creationdate");
        int _cursorIndexOfPolltaken = cursor.getColumnIndex("polltaken");
        int _cursorIndexOfId = cursor.getColumnIndex("id");
        PollData _entity = new PollData();
        if (_cursorIndexOfQuestion != -1) {
            _entity.setQuestion(cursor.getString(_cursorIndexOfQuestion));
        }
        if (_cursorIndexOfOptions != -1) {
            _entity.setOptions(cursor.getString(_cursorIndexOfOptions));
        }
        if (_cursorIndexOfCreationDate != -1) {
            _entity.setCreationDate(cursor.getLong(_cursorIndexOfCreationDate));
        }
        if (_cursorIndexOfPolltaken != -1) {
            _entity.setPolltaken(cursor.getInt(_cursorIndexOfPolltaken));
        }
        if (_cursorIndexOfId != -1) {
            _entity.setId(cursor.getLong(_cursorIndexOfId));
        }
        return _entity;
    }

    @Override // app.poll.PollDao
    public long insert(PollData p) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId returns the new row id. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the insert back.
            long _result = this.__insertionAdapterOfPoll.insertAndReturnId(p);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.poll.PollDao
    public void delete(long idToDelete) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        // Arguments are bound before the transaction opens. The statement is released after
        // endTransaction, even if the delete fails.
        _stmt.bindLong(1, idToDelete);
        this.__db.beginTransaction();
        try {
            // The count of affected rows is discarded, so an unknown id passes silently.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override // app.poll.PollDao
    public PollData findById(long id) {
        // The second argument is the number of bind parameters in the query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Poll where id=?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            PollData _result = null;
            // Only the first row is read. If no row matches, the method returns null.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appPollPoll(_cursor);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping the row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.poll.PollDao
    public void resetVotes(long pollId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetVotes.acquire();
        _stmt.bindLong(1, pollId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetVotes.release(_stmt);
        }
    }

    @Override // app.poll.PollDao
    public void incrementVotes(long pollId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfIncrementVotes.acquire();
        _stmt.bindLong(1, pollId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfIncrementVotes.release(_stmt);
        }
    }

    @Override // app.poll.PollDao
    public void updatePoll(long pollId, String question, String options) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePoll.acquire();
        // A null question or null options value is written as SQL NULL.
        if (question == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, question);
        }
        if (options == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, options);
        }
        _stmt.bindLong(3, pollId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdatePoll.release(_stmt);
        }
    }

    @Override // app.poll.PollDao
    public List<PollData> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Poll", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getCount is used only to size the list. An empty table gives an empty list, never
            // null.
            List<PollData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_appPollPoll(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
