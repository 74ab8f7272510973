// Stand-in for the payment sheet's card brand element and Kotlin metadata's class finder (not served).
package shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import naming.ClassId
import metadata.JvmVersion

/** The card's expiry as typed, the state a brand section shows. */
class CardBrandElement(expiry: String) : parse.ParseState {
    private val mutableState = MutableStateFlow(expiry)
    val state: StateFlow<String> = mutableState.asStateFlow()

    fun onExpiryChange(expiry: String) {
        mutableState.value = expiry
    }
}

/** A class's Kotlin metadata. */
class KotlinClassData(val classId: ClassId, val metadataVersion: JvmVersion)

/** What a class finder found: its data. */
class FoundClass(val data: Any?)

/** Finds classes by id. */
fun interface ClassFinder {
    fun find(classId: ClassId, jvmMetadataVersion: JvmVersion): FoundClass?
}
