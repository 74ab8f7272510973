package reporting;

/** Where a service reports its failures. */
public interface Reporter {
}
