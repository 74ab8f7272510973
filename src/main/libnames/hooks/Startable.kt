// A start callback under an invented name (lifecycle's onStart, without the owner)
package hooks

interface Startable {
    fun onStart()
}
