// Firebase stand-in: data transport's event priority (not served); only the priorities the sources give are named.
package transport;

public enum Priority {
    DEFAULT,
    HIGHEST
}
