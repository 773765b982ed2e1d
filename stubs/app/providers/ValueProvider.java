// Stand-in: a library's value supplier that ConfigFetchListener reads one value from.
package app.providers;

public interface ValueProvider {
    Object value();
}
