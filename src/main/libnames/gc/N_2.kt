@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// kotlinx.serialization.json.internal.WriteMode
package gc

internal typealias N_2 = kotlinx.serialization.json.internal.WriteMode
