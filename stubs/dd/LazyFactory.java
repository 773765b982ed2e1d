// Adapter: Kotlin's lazy() under the name the sources use (as dd.b_2).
package dd;

public final class LazyFactory extends b_2 {
    private LazyFactory() {
    }
}
