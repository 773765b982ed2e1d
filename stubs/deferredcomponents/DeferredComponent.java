// Firebase stand-in: a component that a Deferred hands on once it becomes available (nothing is called on it here).
package deferredcomponents;

public interface DeferredComponent {
}
