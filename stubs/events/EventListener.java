// Stand-in for a library listener interface that FontCallbackAdapter and MultiTypeHolder both
// implement; neither adds a method for it, so it is a marker.
package events;

public interface EventListener {
}
