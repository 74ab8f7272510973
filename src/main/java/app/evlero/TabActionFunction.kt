/*
 * Combines two callbacks in one function object chosen by kind: kinds 0 to 3 open the camera
 * through a navigation controller using the string argument, and the node constructor's kind 4
 * maps a Matrix to screen space using a text-input node's layout coordinates.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.evlero

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.ui.graphics.Matrix
import androidx.navigation.NavHostController
import app.streamhost.openCamera
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Both constructors pass arity 1, which matches invoke's single parameter.
 */
class TabActionFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    val kind: Int
    val target: Any

    constructor(node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) : super(
        1,
        kotlin.jvm.internal.l::class.java,
        "localToScreen",
        "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
        0
    ) {
        this.kind = 4
        this.target = node
    }

    /**
     * The kind is stored as given, and only the values 0 to 3 take the camera path in invoke.
     */
    constructor(navController: NavHostController, kind: Int) : super(
        1,
        kotlin.jvm.internal.l::class.java,
        "openCamera",
        "StreamTabHost\$openCamera(Landroidx/navigation/NavHostController;Ljava/lang/String;)V",
        0
    ) {
        this.kind = kind
        this.target = navController
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> openCamera(target as NavHostController, p1 as String)
            else -> {
                val matrix = p1 as Matrix
                val coordinates =
                    (target as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode).layoutCoordinates
                // Only attached coordinates can be mapped to the screen
                if (coordinates != null && coordinates.isAttached) {
                    // Writes the transform into the matrix that was passed in; if the coordinates
                    // are null or detached, the matrix is left unchanged.
                    coordinates.transformToScreen(matrix)
                }
            }
        }
        // Returns Unit for every kind, so neither path gives the caller a result.
        return Unit
    }
}
