package config;

/** How often a service retries a failed call. */
public interface RetryPolicy {
}
