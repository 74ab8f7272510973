// compose runtime-saveable's SaveableStateRegistry
package n0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
