// javax.inject.Provider, under an invented name: the provider of a service's RetryPolicy
package config;

public interface Fetcher extends di.Dependency {
}
