// dagger.internal.Factory
package O9;

public interface d_2 extends dagger.internal.Factory<Object>, i_2 {
}
