package tv.privelor.appspace.ui.screens.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.stream2.LocalVerticalTokens

/** The verticals' text styles. */
typealias VerticalTypography = app.stream2.VerticalTypography

/** A vertical screen's load state, as the built screens' [app.stream2.LoadingState] and [app.stream2.ErrorState] report it. */
sealed interface VerticalLoadState {
    interface Loading : VerticalLoadState
    interface Error : VerticalLoadState {
        val message: String
    }
}

object VerticalDimens {
    val screenPadding = 16.dp
    val itemSpacing = 8.dp
}

object VerticalColors {
    val sectionLabel = Color(0x99FFFFFF)
}

/** A placeholder row while a list loads: [content] on a faint rounded surface. */
@Composable
fun SkeletonRow(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp))) { content() }
}

/** [image] on a rounded tile in the vertical's accent. */
@Composable
fun VerticalIconTile(image: ImageVector) {
    val tokens = LocalVerticalTokens.current
    Box(Modifier.size(40.dp).background(tokens.accentSoft, RoundedCornerShape(tokens.cornerMd)), contentAlignment = Alignment.Center) {
        Icon(image, contentDescription = null, Modifier.size(22.dp), tint = tokens.accent)
    }
}
