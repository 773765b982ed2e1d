// Stand-in: a log tag (name) a class writes its log under.
package logs;

public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
