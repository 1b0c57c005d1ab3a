// Stand-in for appcompat's TwilightManager.TwilightState; TwilightManager (MultiTypeHolder kind 5)
// only creates it.
package compat;

/**
 * Holds nothing, unlike appcompat's TwilightState, which keeps the night flag and sunrise and
 * sunset times.
 */
public class DaylightState {
}
