// media3 stand-in (androidx.media3 is not served): LoadEventInfo, what a media load event carries about the load; nothing here reads it.
package u1;

public final class p {
}
