// Firebase stand-in: datatransport's work on its event store (not served), as a critical section runs it: perform()
// does the work and gives its result.
package scheduling;

public interface StoreAction {
    Object perform();
}
