// An object constructor (the R8-merged interface that app.profile.PlatformHelper implements): construct() makes a new instance
package factory

interface InstanceFactory {
    fun construct(): Any
}
