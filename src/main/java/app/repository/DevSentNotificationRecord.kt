package app.repository

/** One earlier development send for a player, in the send form's history. */
class DevSentNotificationRecord
