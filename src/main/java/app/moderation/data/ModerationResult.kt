package app.moderation.data

/** The outcome of a report or block, shown in the moderation dialogs. */
enum class ModerationResult { REPORT_SUBMITTED, REPORT_FAILED, STREAMER_BLOCKED, BLOCK_SAVED_LOCALLY, BLOCK_SESSION_ONLY }
