package data;

/** The signed-in session's data as a service receives it. */
public interface SessionData {
}
