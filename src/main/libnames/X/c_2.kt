// R8-merged: TextUnitKt.getSp(int) as E (the packed TextUnit); the Filled icons Add as u, Close as v, Person as C(); Outlined.Star as B;
// navigation-compose's composable as o; h the home section heading (project composable); d is the cached Filled.Height vector (an icon holder's lazy field); e is
// Stripe's Html text (com.stripe:stripe-ui-core, not served), drawn through compose-ui's AnnotatedString.fromHtml
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

open class c_2 protected constructor() {
    companion object {
        /** Icons.Filled.Height once built (the icons' lazily set backing field). */
        @JvmField
        var d: D0.ImageVector? = null

        @JvmStatic
        fun E(value: Int): Long = JavaParts.sp(value)

        @JvmStatic
        fun u(): ImageVector = Icons.Filled.Add

        @JvmStatic
        fun v(): ImageVector = Icons.Filled.Close

        /** Icons.Outlined.Star, as the project's D0.f_2. */
        @JvmStatic
        fun B(): D0.f_2 = D0.f_2(Icons.Outlined.Star)

        /**
         * composable$default(builder, route, arguments, content, mask): a destination drawn by [content] (a project
         * composable lambda); bit 1 of [mask] leaves the arguments at their default (none). The transitions keep
         * their defaults.
         */
        @JvmStatic
        fun o(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any?, mask: Int) =
            JavaParts.composable(builder, route, arguments, content, mask)

        /** A home section's heading, on the caller's composer. */
        @JvmStatic
        fun h(model: app.home.SectionModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { Text(model.title) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** [html] as text, its links tappable, aligned by [textAlign]. */
        @Composable
        @JvmStatic
        fun e(html: String, modifier: Modifier, textAlign: TextAlign) {
            Text(AnnotatedString.fromHtml(html), modifier, textAlign = textAlign)
        }

        /** Icons.Filled.Person */
        @JvmStatic fun C(): ImageVector = Icons.Filled.Person
    }
}
