// javax.inject.Provider, under an invented name: the provider of a service's StreamConfig
package config;

public interface StreamConfigProvider extends di.Dependency {
}
