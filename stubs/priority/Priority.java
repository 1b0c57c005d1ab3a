// Stand-in for datatransport's Priority.
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
