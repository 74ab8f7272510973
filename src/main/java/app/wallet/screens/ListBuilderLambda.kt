/*
 * Acts as a single-argument function whose branch is fixed by the constructor used. The sheet
 * variant takes an ItemModel, wraps a SheetContentBuilder for it in a ComposableLambda and hands
 * that to onContent. The grid variant takes a GridScope and adds one interval over the whole item
 * list. The fields are shared, so payload and host hold different types in each variant, and
 * invoke casts them back to match.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.wallet.screens

import android.content.Context
import app.launch.ItemKeySelector
import app.roster.GridItemContent
import composition.ComposableLambda
import functions.Callback
import grid.DefaultGridSpan
import grid.GridInterval
import grid.GridScope
import items.ItemModel
import app.ui.ListIndexLambda
import app.launch.ProjectionLambda

class ListBuilderLambda : (Any?) -> Any? {
    /**
     * Set to 0 by the sheet constructor and to 1 by the list constructor; invoke sends every value
     * except 0 to the grid branch.
     */
    val arity: Int
    val payload: Any?
    val onContent: Function1<*, *>
    val host: Any?
    val onPrimary: Function1<*, *>
    val onSecondary: Function1<*, *>

    // Builds the grid items for a list, variant 1.
    constructor(
        items: List<*>,
        onContent: Function1<*, *>,
        context: Context,
        onPrimary: Function1<*, *>,
        onSecondary: Function1<*, *>,
    ) {
        arity = 1
        this.payload = items
        this.onContent = onContent
        this.host = context
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
    }

    // Shows the bottom sheet for a selected item, variant 0.
    constructor(
        onTemplateSelected: Function1<*, *>,
        onPrivacySettings: Callback,
        onTermsOfService: Function1<*, *>,
        onPrivacyPolicy: Function1<*, *>,
        navigateTo: Function1<*, *>,
    ) {
        arity = 0
        this.onContent = onTemplateSelected
        this.host = onPrivacySettings
        this.onPrimary = onTermsOfService
        this.onSecondary = onPrivacyPolicy
        this.payload = navigateTo
    }

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val item = p1 as ItemModel
                val secondary = onSecondary
                val navigate = payload as Function1<*, *>
                val dismiss = host as Callback
                val primary = onPrimary
                // Maps onto SheetContentBuilder's fields. The item becomes target and
                // onPrivacySettings becomes the dismiss callback. onTermsOfService and
                // onPrivacyPolicy back the first two menu actions, and navigateTo backs the third.
                val sheetContent = SheetContentBuilder(item, dismiss, primary, secondary, navigate, 0)
                val lambda = ComposableLambda(true, -1353080795, sheetContent)
                @Suppress("UNCHECKED_CAST")
                (onContent as (Any?) -> Any?).invoke(lambda)
                return Unit
            }
            else -> {
                val scope = p1 as GridScope
                val keySelector = ItemKeySelector(11)
                val items = payload as List<*>
                val size = items.size
                val key = ListIndexLambda(keySelector, 10, items)
                val contentType = ProjectionLambda(4, items)
                val primary = onPrimary
                val secondary = onSecondary
                val content = onContent
                val context = host as Context
                val itemContent = GridItemContent(items, content, context, primary, secondary)
                val lambda = ComposableLambda(true, 699646206, itemContent)
                val span = DefaultGridSpan
                val interval = GridInterval(key, span, contentType, lambda)
                // Registers a single interval whose count is the list size, so an empty list adds
                // an interval of zero items; the key, the content type and the row content all
                // read from the same list.
                scope.intervals.addInterval(size, interval)
                return Unit
            }
        }
    }
}
