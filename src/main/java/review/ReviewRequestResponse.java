package review;

/** The answer of a review request. */
public interface ReviewRequestResponse {
}
