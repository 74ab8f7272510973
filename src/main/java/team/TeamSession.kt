package team

/** The provisioned team and its session, as a provision response gives them. */
typealias TeamSession = app.repository.StreamProvisionResult
