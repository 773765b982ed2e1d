// Adapter: androidx ViewPropertyAnimatorCompat under another name (the values of ViewSupport.animators).
package viewsupport;

public final class ViewAnimation {
    private ViewAnimation() {
    }
}
