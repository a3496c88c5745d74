package app.poll;

import app.model.Poll;

import java.util.List;

/**
 * Implemented by PollDaoImpl over the Poll table.
 */
public interface PollDao {
   /**
    * Returns the row id of the inserted or replaced poll.
    */
   long insert(Poll p);

   void delete(long idToDelete);

   Poll findById(long id);

   void resetVotes(long pollId);

   void incrementVotes(long pollId);

   void updatePoll(long pollId, String question, String options);

   List<Poll> getAll();
}
