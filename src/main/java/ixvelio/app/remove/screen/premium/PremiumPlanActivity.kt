package ixvelio.app.remove.screen.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ActionClickListener3
import app.dialog.MultiActionClickListener2
import app.premium.PremiumPlanViewModel
import app.remove.listener.DispatchingClickListener
import app.remove.listener.ViewClickHandler
import app.remove.listeners.ClickHandler
import com.google.android.gms.internal.ads.pb0
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import plans.PremiumPlanAdapter

/**
 * The premium plan screen, opened with the extra "source" naming where the offer started: the
 * plans on sale, subscribing to the selected one, restoring a purchase, managing the subscription
 * and the terms; each button's click is the shared listeners' premium branch.
 */
class PremiumPlanActivity : f.d_2() {
    /** Where the screen was opened from (the "source" extra), null when not given. */
    @JvmField
    var source: String? = null

    lateinit var adapter: PremiumPlanAdapter

    val viewModel: PremiumPlanViewModel by lazy { pb0.h(this, null, PremiumPlanViewModel::class, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(EXTRA_SOURCE)
        setContentView(R.layout.activity_premium_plan)
        adapter = PremiumPlanAdapter()
        requireViewById<RecyclerView>(R.id.rvPlans).apply {
            layoutManager = LinearLayoutManager(this@PremiumPlanActivity)
            adapter = this@PremiumPlanActivity.adapter
        }
        requireViewById<android.view.View>(R.id.ibClose).setOnClickListener(ViewClickHandler(this, 8))
        requireViewById<android.view.View>(R.id.btnSubscribe).setOnClickListener(DispatchingClickListener(this, 7))
        requireViewById<android.view.View>(R.id.tvRestore).setOnClickListener(ClickHandler(this, 5))
        requireViewById<android.view.View>(R.id.tvManage).setOnClickListener(MultiActionClickListener2(this, 6))
        requireViewById<android.view.View>(R.id.tvTerms).setOnClickListener(ActionClickListener3(this, 5))
        // The billing repository connects while this screen lives: it lists the plans and takes the purchases.
        lifecycle.addObserver(viewModel.subscriptionRepository)
        lifecycleScope.launch { viewModel.products.collect { adapter.submit(it) } }
        // Once a purchase is held, the screen closes with RESULT_OK and its source for the screen that opened it.
        lifecycleScope.launch {
            viewModel.subscriptionRepository.purchases.first { !it.isNullOrEmpty() }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_SOURCE, source))
            finish()
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val COMPANION = 0
        const val COMPANION_MARKER = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
    }

    object PremiumIntents {
        /** An intent for the premium screen tagged with source. */
        @JvmStatic
        fun create(context: Context, source: String?): Intent =
            Intent(context, PremiumPlanActivity::class.java).putExtra(EXTRA_SOURCE, source)
    }
}
