// Adapter: RxJava 2's Disposable under an obfuscated name.
package th;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
