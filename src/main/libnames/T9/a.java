// javax.inject.Provider
package T9;

public interface a extends javax.inject.Provider<Object> {
}
