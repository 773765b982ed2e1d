// Firebase stand-in: data transport's event priority (not served); only the priority the sources give is named.
package transport;

public enum Priority {
    DEFAULT
}
