package ixvelio.app.remove.screen.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The premium plan screen, opened with the extra "source" naming where the offer started. This is
 * its shell: the plans and the purchase come with the premium job.
 */
public final class PremiumPlanActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = "source";

    public static final int COMPANION = 0;
    public static final int COMPANION_MARKER = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int STABILITY = 0;

    /** Where the screen was opened from (the "source" extra), null when not given. */
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra(EXTRA_SOURCE);
    }

    public static final class PremiumIntents {
        private PremiumIntents() {
        }

        /** An intent for the premium screen tagged with source. */
        public static Intent create(Context context, String source) {
            return new Intent(context, PremiumPlanActivity.class).putExtra(EXTRA_SOURCE, source);
        }
    }
}
