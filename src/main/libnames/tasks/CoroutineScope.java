// kotlinx.coroutines.CoroutineScope, under an invented name: the receiver a suspend lambda's create is handed
package tasks;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
