// com.google.firebase.components.Component (firebase-components), and a component built from its parts through Component.builder
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified

typealias ComponentSpec = Component<*>

/** The component with these parts, built through firebase's builder. */
@Suppress("UNCHECKED_CAST")
fun ComponentSpec(
    name: String, interfaces: Set<Qualified<*>>, dependencies: Set<Dependency>, instantiation: Int, type: Int,
    factory: ComponentFactory<*>, events: Set<Class<*>>,
): Component<*> {
    val first = interfaces.first() as Qualified<Any?>
    val builder = if (type == 1) Component.intoSetBuilder(first)
    else Component.builder(first, *interfaces.drop(1).map { it as Qualified<in Any?> }.toTypedArray())
    builder.name(name).factory(factory as ComponentFactory<Any?>)
    dependencies.forEach { builder.add(it) }
    events.forEach { builder.publishes(it) }
    if (instantiation == 1) builder.alwaysEager() else if (instantiation == 2) builder.eagerInDefaultApp()
    return builder.build()
}
