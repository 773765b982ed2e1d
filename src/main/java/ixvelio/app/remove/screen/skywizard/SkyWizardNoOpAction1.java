/*
 * Shared Function0 whose invoke does nothing and returns Unit, for places where a callback must be
 * supplied but nothing should happen.
 */
package ixvelio.app.remove.screen.skywizard;

public final class SkyWizardNoOpAction1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final SkyWizardNoOpAction1 INSTANCE = new SkyWizardNoOpAction1();
  
  public SkyWizardNoOpAction1() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    return kotlin.Unit.INSTANCE;
  }
}
