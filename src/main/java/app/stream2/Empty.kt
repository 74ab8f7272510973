/*
 * Empty-list load state with a message, also aliased as Empty.
 */
package app.stream2

data class EmptyState(val message: String) : UiState

typealias Empty = EmptyState
