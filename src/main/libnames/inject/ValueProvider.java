// javax.inject.Provider, under an invented name
package inject;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
