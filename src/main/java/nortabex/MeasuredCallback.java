/*
 * One-argument Kotlin callback run with the sheet's content view once it has been measured: it
 * looks up the design_bottom_sheet container in the fragment's dialog, expands its behavior and
 * sets the peek height to the view's measured height, then returns Unit.
 */
package nortabex;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MeasuredCallback extends Lambda implements Function1 {
	
	public final NortaBexBottomSheet fragment;
	
	public MeasuredCallback(NortaBexBottomSheet f) {
		super(1);
		fragment = f;
	}
	
	@Override
	public final Object invoke(Object value) {
		View view = (View) value;
		
		Intrinsics.checkNotNullParameter(view, "$this$afterMeasured");
		// The dialog is read when the callback fires, not when it is built; if it or the container
		// is null, nothing changes.
		Dialog dialog = fragment.H0;
		if (dialog != null) {
			FrameLayout bottomSheet =
					(FrameLayout) dialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
			// Expand the sheet and give it the measured content height
			if (bottomSheet != null) {
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(3);
				behavior.setPeekHeight(view.getMeasuredHeight());
			}
		}
		
		return Unit.INSTANCE;
	}
}
