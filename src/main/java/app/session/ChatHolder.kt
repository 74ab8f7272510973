package app.session

/** Holds a chat's key in [app.cache.ChatCache]. */
class ChatHolder(val key: String)
