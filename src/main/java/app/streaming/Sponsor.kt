package app.streaming

/** A stream's sponsor, under the name the action files use. */
typealias Sponsor = StreamSponsor
