// Stand-in: a library's state snapshot that TaskListener hands to its state holder; nothing reads into it.
package app.model;

public final class Snapshot {
}
