/*
 * Supplies the bundle field of the held PopupHelper, reading it again on every get call.
 */
package app.callbacks;

import functional.Provider;

public final /* synthetic */ class BundleSupplier implements Provider {
    public final /* synthetic */ PopupHelper f$0;

    public /* synthetic */ BundleSupplier(PopupHelper playerImpl) {
        this.f$0 = playerImpl;
    }

    @Override // functional.Provider
    public final Object get() {
        return this.f$0.bundle;
    }
}
