package app.model

/** The settings that a selectable list is drawn with; the list reads none of them yet. */
class ListConfig
