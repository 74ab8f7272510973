// kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type that Kotlin sees as its read-only collection.
package ka;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a extends KMappedMarker {
}
