package transport;

/** The connection a review service sends its requests over. */
public interface Transport {
}
