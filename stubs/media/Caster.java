// Stand-in: in-app messaging's test (kind 4, the one the sources build) that lets an event through only when it is not rate limited.
package media;

public final class Caster implements io.reactivex.functions.Predicate<Boolean> {
    public Caster(int kind) {
    }

    @Override
    public boolean test(Boolean rateLimited) {
        return !rateLimited;
    }
}
