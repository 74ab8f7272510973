// androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class r_2 extends PathNodeName {
    public r_2(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
               boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(new PathNode.RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc,
                arcStartDx, arcStartDy));
    }
}
