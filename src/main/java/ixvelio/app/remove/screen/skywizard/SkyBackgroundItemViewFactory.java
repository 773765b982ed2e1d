/*
 * Shared Function0 whose invoke returns r60.p(); SkyBackgroundItemView hands it to its animation
 * delegate and casts the result to RotateAnimation for the loading icon.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.gms.internal.ads.r60;

public final class SkyBackgroundItemViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final SkyBackgroundItemViewFactory INSTANCE = new SkyBackgroundItemViewFactory();

   public SkyBackgroundItemViewFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return r60.p();
   }
}
