// A stop callback under an invented name (lifecycle's onStop, without the owner)
package listeners

interface Stoppable {
    fun onStop()
}
