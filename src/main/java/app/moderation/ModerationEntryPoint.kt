package app.moderation

/** The moderation feature's entry point on the app component. */
typealias ModerationEntryPoint = Yc.ModerationComponent
