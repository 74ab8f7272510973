// kotlinx.coroutines.CoroutineScope, under an invented name
package coroutines

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
