// A completion listener under an invented name: told when the job of the scope that started it ends
package listeners

fun interface Listener {
    fun onCompleted(cause: Throwable?)
}
