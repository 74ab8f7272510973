// R8-merged androidx.compose.animation.core: i is AnimationState.animateTo(target, spec, sequentialAnimation), r is spring()
package C

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

object f_2 {
    suspend fun <T, V : AnimationVector> i(
        state: AnimationState<T, V>, targetValue: T, animationSpec: AnimationSpec<T>, sequentialAnimation: Boolean,
    ) = state.animateTo(targetValue, animationSpec, sequentialAnimation)

    fun <T> r(
        dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null,
    ): SpringSpec<T> = spring(dampingRatio, stiffness, visibilityThreshold)
}
