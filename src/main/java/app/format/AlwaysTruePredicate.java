/*
 * A predicate that accepts every value, null included; it holds no state, so the single INSTANCE
 * can be shared.
 */
package app.format;

public final class AlwaysTruePredicate implements Predicate {
   public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

   @Override
   public boolean test(Object value) {
      return true;
   }
}
