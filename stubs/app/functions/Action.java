// Adapter: Runnable under the name the sources use (a task with no result).
package app.functions;

public interface Action extends Runnable {
}
