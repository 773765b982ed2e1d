package sheets;

/**
 * A plain bottom sheet that the shared click handler closes (ButtonClickHandler type 2); it adds
 * nothing to the material sheet.
 */
public final class SimpleBottomSheet extends com.google.android.material.bottomsheet.c_2 {
}
