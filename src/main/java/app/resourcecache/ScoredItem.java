/*
 * Wraps an entry with a mutable score for sorting.
 */
package app.resourcecache;

public final class ScoredItem implements Comparable {
   public double score;
   public final EmailTextWatcher entry;

   public ScoredItem(EmailTextWatcher entry) {
      this.entry = entry;
   }

   @Override
   public final int compareTo(Object other) {
      // Arguments are reversed so that sorting puts higher scores first; 0.9 sorts before 0.2.
      return Double.compare(((ScoredItem)other).score, this.score);
   }
}
