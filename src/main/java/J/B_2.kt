/*
 * Suspending invoke passes r.w, target 0f and stiffness 400f to C.f_2.i.
 */
package J

class B_2(private val r: D_2) {
    suspend operator fun invoke() {
        C.f_2.i(r.w, 0f, C.f_2.r(
            stiffness = 400f, visibilityThreshold = .5f
        ), true)
    }
}
