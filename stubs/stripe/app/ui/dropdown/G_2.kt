// Stand-in for Stripe's DropdownFieldController under the name the compiled restart lambdas use (see UiHelpers.kt)
package app.ui.dropdown

open class G_2(items: List<Any?>, labelRes: Int?, initial: Any? = items.firstOrNull()) : UiHelpers(items, labelRes, initial)
