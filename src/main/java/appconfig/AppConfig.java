package appconfig;

/** The app's settings as a service receives them. */
public interface AppConfig {
}
