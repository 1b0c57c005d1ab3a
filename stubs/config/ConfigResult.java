// Stand-in for Firebase Remote Config's ConfigContainer (a fetched config).
package config;

public class ConfigResult {
}
