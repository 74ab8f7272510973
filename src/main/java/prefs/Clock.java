package prefs;

/** The time source of a profile service. */
public interface Clock {
}
