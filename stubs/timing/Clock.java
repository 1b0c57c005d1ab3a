// Stand-in for datatransport's Clock; the code here only passes it on.
package timing;

/**
 * Declares no getTime, unlike datatransport's Clock.
 */
public interface Clock {
}
