/*
 * Declares the database operations on polls: insert, find by id or list all, reset or increment
 * the vote counter, edit the question and options, and delete.
 */
package app.poll;

import app.poll.model.PollData;

import java.util.List;

public interface PollDao {
   long insert(PollData p);

   void delete(long idToDelete);

   PollData findById(long id);

   void resetVotes(long pollId);

   void incrementVotes(long pollId);

   void updatePoll(long pollId, String question, String options);

   List<PollData> getAll();
}
