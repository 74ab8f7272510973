package app.items

/** An item that an event sink receives. */
class EventItem
