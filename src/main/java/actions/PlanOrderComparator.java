/*
 * Orders billing SKU entries by where their product id appears in the premium plan list. Each call
 * scans the list once per argument, so one comparison costs O(n) in the list length. It then
 * passes both indices to c_2.i, whose result decides the order.
 */
package actions;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import e.c_2;

import ixvelio.app.remove.data.PremiumPlan;

import vi.Intrinsics;

// Orders SKU details by the position of their product id in the plan list (-1 when absent).
public final class PlanOrderComparator implements Comparator {
    public final List plans;

    public PlanOrderComparator(List plans) {
        this.plans = plans;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SkuDetails first = (SkuDetails) o1;
        List plans = this.plans;
        Iterator iterator = plans.iterator();
        // Counting starts at 0. For example, with plans [A, B, C], a SKU with id C stops the loop
        // at index 2, while an unknown id runs off the end and gets -1.
        int firstIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                firstIdx = -1;
                break;
            }
            if (Intrinsics.areEqual(((PremiumPlan) iterator.next()).getProductId(), first.a())) {
                break;
            }
            ++firstIdx;
        }

        SkuDetails second = (SkuDetails) o2;
        int secondIdx = -1;
        int index = 0;
        // This is the same lookup for the second SKU. When a product id appears twice, the first
        // position wins.
        for (PremiumPlan plan : (List<PremiumPlan>) plans) {
            if (Intrinsics.areEqual(plan.getProductId(), second.a())) {
                secondIdx = index;
                break;
            }
            ++index;
        }

        return c_2.i(Integer.valueOf(firstIdx), secondIdx);
    }
}
