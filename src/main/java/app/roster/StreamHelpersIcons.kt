package app.roster

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

/**
 * The stream helpers' icons, moved here from the R8-merged StreamHelpers.kt (which stays out of the build):
 * each is built on its first read and kept.
 */
abstract class StreamHelpers {
    companion object {
        @JvmField
        var blockIcon: ImageVector? = null

        @JvmStatic
        fun getBlockIcon(): ImageVector {
            if (blockIcon != null) {
                return blockIcon!!
            }
            blockIcon = materialIcon(name = "Outlined.Block") {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    moveTo(4f, 12f)
                    curveToRelative(0f, -4.42f, 3.58f, -8f, 8f, -8f)
                    curveToRelative(1.85f, 0f, 3.55f, 0.63f, 4.9f, 1.69f)
                    lineTo(5.69f, 16.9f)
                    curveTo(4.63f, 15.55f, 4f, 13.85f, 4f, 12f)
                    close()
                    moveTo(12f, 20f)
                    curveToRelative(-1.85f, 0f, -3.55f, -0.63f, -4.9f, -1.69f)
                    lineTo(18.31f, 7.1f)
                    curveTo(19.37f, 8.45f, 20f, 10.15f, 20f, 12f)
                    curveToRelative(0f, 4.42f, -3.58f, 8f, -8f, 8f)
                    close()
                }
            }
            return blockIcon!!
        }
    }
}
