package app.auth2

/** The user flows that requests are tagged with (x-privelor-flow-kind). */
enum class StreamAction(val kind: String) {
    INVITE("invite"),
    WATCH("watch"),
    GO_LIVE("go_live"),
    DEVELOPMENT("development"),
    CREATE_ORG("create_org"),
    MOVE_COACH("move_coach"),
    MOVE_PROGRESS("move_progress"),
    MOVE_REVIEW("move_review"),
    MOVE_SESSION("move_session"),
    MOVE_TRAIN("move_train"),
    MUSIC_LISTEN("music_listen"),
    MUSIC_STORE("music_store"),
    MUSIC_TOUR("music_tour"),
    ;

    /** The flow kind as a request tag names it. */
    val tag: String get() = kind

    companion object {
        /** The development inbox's load is tagged as a development flow. */
        val InboxUnreadLoad = DEVELOPMENT
    }
}
