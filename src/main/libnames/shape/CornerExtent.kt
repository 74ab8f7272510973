// compose foundation's CornerSize: a corner's size in pixels for a shape size (packed Size) and density
package shape

import unit.ScreenDensity

interface CornerExtent {
    fun toPx(size: Long, density: ScreenDensity): Float
}
