// androidx.compose.runtime.SnapshotMutationPolicy: v is structuralEqualityPolicy()
package e0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Q_2 {
    @JvmField val v: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
