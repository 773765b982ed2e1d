package app.dialog;

import com.google.android.gms.internal.ads.r60;

import java.util.Set;

import model.HomeToolItem;

/**
 * Keeps only the tools whose id is not in host.enabledServices (the services of the screen that saved).
 */
public final class UnselectedModelFilter extends vi.k_2 implements ui.l_2 {
    public final SaveFinishDialogFragment host;

    public UnselectedModelFilter(SaveFinishDialogFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        HomeToolItem model = (HomeToolItem) o;
        Set<String> excludedIds = host.getEnabledServices();
        return !r60.n(excludedIds != null ? Boolean.valueOf(excludedIds.contains(model.id)) : null);
    }
}
