// kotlinx.coroutines.CoroutineExceptionHandler
package context;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
}
