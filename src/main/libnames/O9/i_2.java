// dagger.internal.Provider
package O9;

@FunctionalInterface
public interface i_2 extends dagger.internal.Provider<Object>, T9.a {
}
