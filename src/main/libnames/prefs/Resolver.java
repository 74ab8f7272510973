// javax.inject.Provider, under an invented name: the provider of the session's data or preferences
package prefs;

public interface Resolver extends di.Dependency {
}
