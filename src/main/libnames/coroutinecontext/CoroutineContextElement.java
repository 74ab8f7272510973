// kotlin.coroutines.CoroutineContext.Element, under an invented name
package coroutinecontext;

public interface CoroutineContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
