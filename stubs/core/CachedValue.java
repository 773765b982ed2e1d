// Firebase in-app messaging stand-in: a stored response that a ValueCache keeps.
package core;

public class CachedValue {
}
