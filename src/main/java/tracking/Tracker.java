package tracking;

/** The analytics a payment handler reports to. */
public interface Tracker {
}
