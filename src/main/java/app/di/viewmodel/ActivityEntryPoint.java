/*
 * Empty interface used to look up the activity's entry point; the router casts the result to
 * KnownKeysFactory.
 */
package app.di.viewmodel;

public interface ActivityEntryPoint {
}
