package app.launch

/** The app graph's route bodies are the route table's entries, one index a route. */
typealias RouteContent = RosterRouteContent
