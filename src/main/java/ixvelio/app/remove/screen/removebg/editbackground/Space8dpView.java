/*
 * FrameLayout that inflates R.layout.space_8dp into itself when constructed. Space8dpModel_
 * creates it in code, so only a context constructor exists.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;

public final class Space8dpView extends FrameLayout {
   public Space8dpView(Context context) {
      super(context, (AttributeSet)null);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater.from(context).inflate(R.layout.space_8dp, this);
   }
}
