package ixvelio.app.remove.screen.developer;

import android.os.Bundle;

import app.remove.listener.ActionClickListener;
import ixvelio.app.remove.R;

/** The developer screen; its back button (app.remove.listener.ActionClickListener's developer branch) closes it. */
public final class DeveloperActivity extends f.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        findViewById(R.id.ibBack).setOnClickListener(new ActionClickListener(this, 3));
    }
}
