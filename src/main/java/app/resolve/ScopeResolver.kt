package app.resolve

import app.contexts.ResolveContext
import app.keys.ResolveKey

/** Holds values by key; [resolve] answers the value bound to a key, or null. */
open class ScopeResolver {
    val bindings = mutableMapOf<ResolveKey, Any?>()

    fun resolve(key: ResolveKey): Any? = bindings[key]
}

/** A resolver's view for one [context]. */
class ScopedResolver(val resolver: ScopeResolver, val context: ResolveContext)
