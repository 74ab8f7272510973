// kotlinx.serialization.json.ClassDiscriminatorMode
package fc

typealias a = kotlinx.serialization.json.ClassDiscriminatorMode
