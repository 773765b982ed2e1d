// Stand-in: RxJava 2's CompositeDisposable under an obfuscated name, with the two fields its inlined callers use
// (d: disposed, c: the held disposables).
package th;

import zh.b_2;

public final class a_2 {
    public volatile boolean d;
    public b_2<th.b_2> c;
}
