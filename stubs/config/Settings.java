// Stand-in for a library's settings object (which library is unknown); MultiTypeHolder kind 21 only keeps it.
package config;

public class Settings {
}
