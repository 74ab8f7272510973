package app.flow

/** The selection's state flow, under the name the selection rows use. */
typealias SelectionFlow = stateflow.SelectionFlow
