/*
 * Combines a list of predicates so that a value passes only if every one accepts it, testing in
 * list order and stopping at the first rejection.
 */
package app.format;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllPredicate implements Predicate {
   /**
    * Held by reference and not copied, so later changes to the list change what test checks; each
    * element must implement Predicate or test throws ClassCastException.
    */
   public final ArrayList predicates;

   public AllPredicate(ArrayList predicates) {
      this.predicates = predicates;
   }

   @Override
   public boolean test(Object value) {
      ArrayList predicates = this.predicates;
      // An empty list skips the loop and yields true.
      boolean empty = predicates.isEmpty();
      boolean result = true;
      if (!empty) {
         Iterator iterator = predicates.iterator();

         // Loops while each predicate accepts; running out of elements returns true, and a
         // rejection falls through to set false. With [AlwaysTruePredicate.INSTANCE, p] and p
         // rejecting, both are tested and the result is false.
         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while(((Predicate)iterator.next()).test(value));

         result = false;
      }

      return result;
   }
}
