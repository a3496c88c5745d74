/*
 * Room database for schema version 1. createOpenHelper gives Room a delegate that creates, drops,
 * validates and opens the Poll and PollStats tables. onOpen stores the connection, enables foreign
 * keys and starts the invalidation tracker before registered callbacks run. The two DAO getters
 * each build one DAO bound to this database on first use; those cached fields are the only state
 * added here and may be read from any thread.
 */
package com.app.poll.Database;

import app.poll.PollDao;
import app.poll.PollDaoImpl;
import app.poll.PollStatsDao;
import app.poll.PollStatsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema for Poll and PollStats. The CREATE statements, the checks in onValidateSchema and the
 * identity hash must change together.
 */
public final class PollDataBase_Impl extends PollDataBase {
    /**
     * Each field is set at most once by its getter while holding this object's lock; volatile lets
     * the unlocked fast path see a fully built DAO.
     */
    private volatile PollDao pollDao;
    private volatile PollStatsDao pollStatsDao;

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Table names here must match the tables created in createAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Poll", "PollStats");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1; the two hash strings after the delegate are what
        // RoomOpenHelper compares with the hash stored in room_master_table to decide whether an
        // existing file matches this schema.
        RoomOpenHelper databaseConfiguration = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, so inserting a poll with a null field fails;
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted poll.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Poll` (`pollquestion` TEXT NOT NULL, `options` TEXT NOT NULL, `creationdate` INTEGER NOT NULL, `polltaken` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // ON DELETE CASCADE removes a poll's PollStats rows when the poll is deleted, but
                // SQLite enforces it only on connections where onOpen has turned foreign keys on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PollStats` (`pollid` INTEGER NOT NULL, `optionsname` TEXT NOT NULL, `count` INTEGER NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`pollid`) REFERENCES `Poll`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The hash written here must equal the identity hash given to RoomOpenHelper
                // below, or Room rejects the file as an unverified schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '388636f690fa481126aa00fc429f0396')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables, leaving room_master_table, and notifies
                // callbacks once both are gone.
                _db.execSQL("DROP TABLE IF EXISTS `Poll`");
                _db.execSQL("DROP TABLE IF EXISTS `PollStats`");
                if (PollDataBase_Impl.this.mCallbacks != null) {
                    int _size = PollDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PollDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PollDataBase_Impl.this.mCallbacks != null) {
                    int _size = PollDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PollDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Order matters: the connection is stored, foreign keys enabled and the tracker
                // set up before user callbacks run, so their onOpen sees a ready database.
                PollDataBase_Impl.this.mDatabase = _db;
                // SQLite keeps foreign key enforcement off per connection unless asked, so without
                // this the PollStats cascade would never fire.
                _db.execSQL("PRAGMA foreign_keys = ON");
                PollDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (PollDataBase_Impl.this.mCallbacks != null) {
                    int _size = PollDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PollDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table's expected columns, foreign keys and indices with what
            // TableInfo.read finds in the file and returns the first mismatch with both
            // descriptions; Poll is checked first, so a Poll mismatch hides any PollStats one.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<>(5);
                // Column arguments: name, declared type, not-null flag, primary-key position (1
                // for id and rowid, 0 for the rest) and no default value.
                _columnsPoll.put("pollquestion", new TableInfo.Column("pollquestion", "TEXT", true, 0, null, 1));
                _columnsPoll.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, 1));
                _columnsPoll.put("creationdate", new TableInfo.Column("creationdate", "INTEGER", true, 0, null, 1));
                _columnsPoll.put("polltaken", new TableInfo.Column("polltaken", "INTEGER", true, 0, null, 1));
                _columnsPoll.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<>(0);
                HashSet _indicesPoll = new HashSet<>(0);
                TableInfo _infoPoll = new TableInfo("Poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
                TableInfo _existingPoll = TableInfo.read(_db, "Poll");
                if (!_infoPoll.equals(_existingPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, "Poll(com.app.poll.Model.PollData).\n Expected:\n" + _infoPoll + "\n Found:\n" + _existingPoll);
                }
                HashMap<String, TableInfo.Column> _columnsPollStats = new HashMap<>(4);
                _columnsPollStats.put("pollid", new TableInfo.Column("pollid", "INTEGER", true, 0, null, 1));
                _columnsPollStats.put("optionsname", new TableInfo.Column("optionsname", "TEXT", true, 0, null, 1));
                _columnsPollStats.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsPollStats.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPollStats = new HashSet<>(1);
                // Referenced table, ON DELETE action, ON UPDATE action, then local and referenced
                // columns; this must mirror the FOREIGN KEY clause in the CREATE statement or
                // validation reports a mismatch.
                _foreignKeysPollStats.add(new TableInfo.ForeignKey("Poll", "CASCADE", "NO ACTION", Arrays.asList("pollid"), Arrays.asList("id")));
                HashSet _indicesPollStats = new HashSet<>(0);
                TableInfo _infoPollStats = new TableInfo("PollStats", _columnsPollStats, _foreignKeysPollStats, _indicesPollStats);
                TableInfo _existingPollStats = TableInfo.read(_db, "PollStats");
                // Reached only after Poll matched, so a valid result here means both tables match.
                if (_infoPollStats.equals(_existingPollStats)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "PollStats(com.app.poll.Model.PollStats).\n Expected:\n" + _infoPollStats + "\n Found:\n" + _existingPollStats);
            }
        }, "388636f690fa481126aa00fc429f0396", "b31f7e79457fc54062a1678bcd523b21");
        // The name from configuration chooses the file the factory's helper opens, and the Room
        // helper becomes its callback for create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(databaseConfiguration).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
        return _helper;
    }

    /**
     * Empties PollStats, then Poll, keeping the tables, their schema and the stored hash.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        _db.execSQL("DELETE FROM `PollStats`");
        _db.execSQL("DELETE FROM `Poll`");
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check under
     * the lock stops two racing threads from each building a PollDaoImpl.
     */
    @Override // com.app.poll.Database.PollDataBase
    public PollDao pollDao() {
        PollDao pollDao;
        if (this.pollDao != null) {
            return this.pollDao;
        }
        synchronized (this) {
            if (this.pollDao == null) {
                this.pollDao = new PollDaoImpl(this);
            }
            pollDao = this.pollDao;
        }
        return pollDao;
    }

    /**
     * Same pattern and same lock as pollDao, so first creation of one DAO briefly blocks the
     * other.
     */
    @Override // com.app.poll.Database.PollDataBase
    public PollStatsDao pollStatsDao() {
        PollStatsDao pollStatsDao;
        if (this.pollStatsDao != null) {
            return this.pollStatsDao;
        }
        synchronized (this) {
            if (this.pollStatsDao == null) {
                this.pollStatsDao = new PollStatsDaoImpl(this);
            }
            pollStatsDao = this.pollStatsDao;
        }
        return pollStatsDao;
    }
}
