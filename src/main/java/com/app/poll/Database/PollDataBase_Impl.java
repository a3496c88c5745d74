package com.app.poll.Database;

import app.poll.PollDao;
import app.poll.PollDaoImpl;
import app.poll.PollStatsDao;
import app.poll.PollStatsDaoImpl;

import androidx.room.e_2;
import androidx.room.i_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema for Poll and PollStats. The CREATE statements, the checks in g() and the identity hash
 * must change together.
 */
public final class PollDataBase_Impl extends PollDataBase {
    private volatile PollDao pollDao;
    private volatile PollStatsDao pollStatsDao;

    @Override // androidx.room.h_2
    protected e_2 e() {
        // Table names here must match the tables created in f().
        return new e_2(this, new HashMap(0), new HashMap(0), "Poll", "PollStats");
    }

    @Override // androidx.room.h_2
    protected R.c_2 f(androidx.room.a_2 configuration) {
        i_2 databaseConfiguration = new i_2(configuration, new i_2.a_2(1) {
            @Override // androidx.room.i_2.a_2
            public void a(R.b_2 _db) {
                // id is AUTOINCREMENT, so ids of deleted polls are not reused.
                _db.t("CREATE TABLE IF NOT EXISTS `Poll` (`pollquestion` TEXT NOT NULL, `options` TEXT NOT NULL, `creationdate` INTEGER NOT NULL, `polltaken` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Deleting a Poll row deletes its PollStats rows, but SQLite only does this while
                // foreign_keys is on.
                _db.t("CREATE TABLE IF NOT EXISTS `PollStats` (`pollid` INTEGER NOT NULL, `optionsname` TEXT NOT NULL, `count` INTEGER NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`pollid`) REFERENCES `Poll`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single row. The hash must equal
                // the first hash passed below.
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '388636f690fa481126aa00fc429f0396')");
            }

            @Override // androidx.room.i_2.a_2
            public void b(R.b_2 _db) {
                _db.t("DROP TABLE IF EXISTS `Poll`");
                _db.t("DROP TABLE IF EXISTS `PollStats`");
                if (PollDataBase_Impl.this.h != null) {
                    int _size = PollDataBase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        android.support.v4.media.session.b_2.a(PollDataBase_Impl.this.h.get(_i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.i_2.a_2
            protected void c(R.b_2 _db) {
                if (PollDataBase_Impl.this.h != null) {
                    int _size = PollDataBase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        android.support.v4.media.session.b_2.a(PollDataBase_Impl.this.h.get(_i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.i_2.a_2
            public void d(R.b_2 _db) {
                PollDataBase_Impl.this.a = _db;
                // SQLite leaves foreign keys off by default and sets them per connection. Without
                // this, the cascade on PollStats never fires.
                _db.t("PRAGMA foreign_keys = ON");
                PollDataBase_Impl.this.m(_db);
                if (PollDataBase_Impl.this.h != null) {
                    int _size = PollDataBase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        android.support.v4.media.session.b_2.a(PollDataBase_Impl.this.h.get(_i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.i_2.a_2
            public void e(R.b_2 _db) {
            }

            @Override // androidx.room.i_2.a_2
            public void f(R.b_2 _db) {
                P.c_2.a(_db);
            }

            @Override // androidx.room.i_2.a_2
            protected i_2.b_2 g(R.b_2 _db) {
                // Expected columns mirror the Poll CREATE statement column for column; any
                // difference fails validation.
                HashMap<String, P.e_2.a_2> _columnsPoll = new HashMap<>(5);
                _columnsPoll.put("pollquestion", new P.e_2.a_2("pollquestion", "TEXT", true, 0, null, 1));
                _columnsPoll.put("options", new P.e_2.a_2("options", "TEXT", true, 0, null, 1));
                _columnsPoll.put("creationdate", new P.e_2.a_2("creationdate", "INTEGER", true, 0, null, 1));
                _columnsPoll.put("polltaken", new P.e_2.a_2("polltaken", "INTEGER", true, 0, null, 1));
                _columnsPoll.put("id", new P.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                HashSet<P.e_2.b_2> _foreignKeysPoll = new HashSet<>(0);
                HashSet _indicesPoll = new HashSet<>(0);
                P.e_2 _infoPoll = new P.e_2("Poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
                P.e_2 _existingPoll = P.e_2.a(_db, "Poll");
                // Returns on the first mismatch, so PollStats is not checked when Poll already
                // differs.
                if (!_infoPoll.equals(_existingPoll)) {
                    return new i_2.b_2(false, "Poll(com.app.poll.Model.PollData).\n Expected:\n" + _infoPoll + "\n Found:\n" + _existingPoll);
                }
                HashMap<String, P.e_2.a_2> _columnsPollStats = new HashMap<>(4);
                _columnsPollStats.put("pollid", new P.e_2.a_2("pollid", "INTEGER", true, 0, null, 1));
                _columnsPollStats.put("optionsname", new P.e_2.a_2("optionsname", "TEXT", true, 0, null, 1));
                _columnsPollStats.put("count", new P.e_2.a_2("count", "INTEGER", true, 0, null, 1));
                _columnsPollStats.put("rowid", new P.e_2.a_2("rowid", "INTEGER", true, 1, null, 1));
                HashSet<P.e_2.b_2> _foreignKeysPollStats = new HashSet<>(1);
                // Mirrors the FOREIGN KEY clause: pollid references Poll.id, cascade on delete, no
                // action on update.
                _foreignKeysPollStats.add(new P.e_2.b_2("Poll", "CASCADE", "NO ACTION", Arrays.asList("pollid"), Arrays.asList("id")));
                HashSet _indicesPollStats = new HashSet<>(0);
                P.e_2 _infoPollStats = new P.e_2("PollStats", _columnsPollStats, _foreignKeysPollStats, _indicesPollStats);
                P.e_2 _existingPollStats = P.e_2.a(_db, "PollStats");
                // Only reached when Poll matched, so true here means both tables match.
                if (_infoPollStats.equals(_existingPollStats)) {
                    return new i_2.b_2(true, null);
                }
                return new i_2.b_2(false, "PollStats(com.app.poll.Model.PollStats).\n Expected:\n" + _infoPollStats + "\n Found:\n" + _existingPollStats);
            }
        }, "388636f690fa481126aa00fc429f0396", "b31f7e79457fc54062a1678bcd523b21");
        R.c_2.b_2 _sqliteConfigBuilder = R.c_2.b_2.a(configuration.b).c(configuration.c).b(databaseConfiguration).a();
        R.c_2 _helper = configuration.a.a(_sqliteConfigBuilder);
        return _helper;
    }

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
