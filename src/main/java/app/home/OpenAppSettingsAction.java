/*
 * Opens the system app-details settings screen for this app's own package.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class OpenAppSettingsAction extends Lambda implements NullaryFunction {

  /** Host Activity */
  public final HomeActivity activity;

  public OpenAppSettingsAction(HomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    HomeActivity host = this.activity;
    // The settings screen is pointed at the app by a "package" scheme URI built from the
    // activity's package name, with no fragment.
    Uri uri = Uri.fromParts("package", host.getPackageName(), null);
    Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
    intent.setData(uri);
    host.startActivity(intent);
    return Unit.INSTANCE;
  }
}
