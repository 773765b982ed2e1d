/*
 * Shared Function0 that does nothing and returns Unit, for any place where a callback is required
 * but no action should run.
 */
package ixvelio.app.remove.screen.skywizard;

public final class SkyWizardNoOpAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final SkyWizardNoOpAction2 INSTANCE = new SkyWizardNoOpAction2();

  public SkyWizardNoOpAction2() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return kotlin.Unit.INSTANCE;
  }
}
