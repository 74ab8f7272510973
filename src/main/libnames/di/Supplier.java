// javax.inject.Provider, under an invented name: a provider that a generated factory implements
package di;

public interface Supplier extends Dependency {
}
