// Firebase stand-in: datatransport's TransportContext (not served), the destination a batch of events is sent to; only
// its type is named.
package delivery;

public final class Target {
}
