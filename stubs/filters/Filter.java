// Adapter: the sources' second name for reactive.Predicate (RxJava's Predicate, a test that throws nothing).
package filters;

public interface Filter extends reactive.Predicate {
}
