// Firebase stand-in: datatransport's TransportContext (not served) under another name the sources use; each one is a
// delivery.Target.
package transport;

public abstract class Destination {
}
