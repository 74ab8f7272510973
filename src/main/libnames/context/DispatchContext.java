// kotlin.coroutines.CoroutineContext, under an invented name: the context a service's calls run on
package context;

public interface DispatchContext extends kotlin.coroutines.CoroutineContext {
}
