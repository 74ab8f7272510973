/*
 * A single test over an arbitrary value, implemented by AllPredicate and AlwaysTruePredicate.
 */
package app.format;

public interface Predicate {

    boolean test(Object value);
}
