// Stand-in: the description of one secondary ("slave") file of a library's loader (not in the tree); only its type is named.
package loading;

public final class SlaveInfo {
}
