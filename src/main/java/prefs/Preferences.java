package prefs;

/** The stored preferences a service reads. */
public interface Preferences {
}
