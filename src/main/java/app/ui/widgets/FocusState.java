package app.ui.widgets;

/** The focus phase of a text field: focused, or unfocused with an empty or a filled value. */
public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
