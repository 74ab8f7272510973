// kotlin.coroutines.AbstractCoroutineContextElement, for a kotlinx.coroutines CoroutineExceptionHandler: with no key given,
// the element is keyed as the exception handler
package context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class AbstractCoroutineExceptionHandler extends AbstractCoroutineContextElement {
    protected AbstractCoroutineExceptionHandler(CoroutineContext.Key<?> key) {
        super(key != null ? key : CoroutineExceptionHandler.Key);
    }
}
