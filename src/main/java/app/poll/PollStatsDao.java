/*
 * Declares operations on per-option vote count rows: insert, delete every row, find rows by poll
 * or by poll and option, and update a count.
 */
package app.poll;

import app.poll.model.PollStats;

import java.util.List;

public interface PollStatsDao {
   void insert(PollStats s);

   void deleteAll();

   List<PollStats> findByPollId(long pollId);

   void updateCount(int count, String optionstring);

   PollStats findByPollAndOption(long pollId, String optionstring);
}
