// kotlin-reflect's resolve.scopes.DescriptorKindFilter, which it wraps: m is DescriptorKindFilter.ALL
package hb

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

class f_2(@JvmField val filter: DescriptorKindFilter) {
    companion object {
        @JvmField val m = f_2(DescriptorKindFilter.ALL)
    }
}
