package app.marks

/** A mark in the editor that the user can select. */
class EditorMark
