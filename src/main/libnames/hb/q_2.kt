// kotlin-reflect's resolve.scopes.ResolutionScope (d, getContributedDescriptors, is in app/roster/ReflectNames.kt)
package hb

typealias q_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
