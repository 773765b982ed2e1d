// Stand-in: a library's value holder type that one merged listener casts its controller to and returns; it has no
// members that the sources call.
package app.values;

public interface ValueHolder {
}
