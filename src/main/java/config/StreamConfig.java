package config;

/** The settings of a stream service. */
public interface StreamConfig {
}
