// javax.inject.Provider, under an invented name: the factory's slots, each read with get()
package di;

public interface Dependency extends javax.inject.Provider<Object> {
}
