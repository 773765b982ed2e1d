// Stand-in: the library object whose pending work a posted Runnable (DeferredAction, kind 0) sends on; dispatch() does it.
package app.callbacks;

public interface Dispatcher {
    void dispatch();
}
