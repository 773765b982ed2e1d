// AdMob stand-in: InitializationStatus (the app never reads it).
package t9;

public interface b_2 {
}
