// androidx.collection.LongSparseArray of pointer changes (the changes of compose ui's InternalPointerEvent)
package z

typealias m_2 = androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange>
