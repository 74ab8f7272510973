package app.contexts

/** The context that a scoped resolver resolves in. */
class ResolveContext
