// firebase-components' ComponentFactory that creates a named component's instance inside a trace section of its name
package wrapping

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class NamedComponentFactory(val name: String, val kind: Int, val spec: Component<*>) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return spec.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
