// dagger.internal.Factory, under an invented name
package inject;

public interface ProviderFactory extends dagger.internal.Factory<Object> {
}
