// androidx.compose.runtime.internal.ComposableLambda, under an invented name (an m0.a), constructed as (tracked, key, block)
package composition

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : m0.a(tracked, key, block)
