// Firebase stand-in: the component runtime's Provider (not served): get() gives the component once it is available.
package deferred;

public interface Provider {
    Object get();
}
