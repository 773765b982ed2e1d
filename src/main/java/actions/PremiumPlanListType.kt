package actions

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.data.PremiumPlan
import java.lang.reflect.Type

/** Gson's type of remote key PREMIUM_PLANS, a list of PremiumPlan; b is that type. */
class PremiumPlanListType : TypeToken<List<PremiumPlan>>() {
    val b: Type
        get() = type
}
