// Adapter: RxJava's Function under another name the sources use (the same as reactive.Function).
package functions;

public interface Function extends reactive.Function {
}
