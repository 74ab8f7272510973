package cache;

/** The store a review service keeps its answers in. */
public interface Cache {
}
