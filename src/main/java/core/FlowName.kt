package core

/** The user flows the session tracker follows, under the name the stream screens use. */
typealias FlowName = app.auth2.StreamAction
