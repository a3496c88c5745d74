/*
 * Abstract Room database declaring one DAO for polls and one for poll statistics;
 * PollDataBase_Impl supplies them.
 */
package com.app.poll.Database;

import app.poll.PollDao;
import app.poll.PollStatsDao;

import androidx.room.RoomDatabase;

public abstract class PollDataBase extends RoomDatabase {
    public abstract PollDao pollDao();

    public abstract PollStatsDao pollStatsDao();
}
