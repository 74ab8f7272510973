// dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint: the view-model keys and the component builder
package K9;

public interface h_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
