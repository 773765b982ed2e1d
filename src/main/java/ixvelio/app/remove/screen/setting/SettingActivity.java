package ixvelio.app.remove.screen.setting;

import android.os.Bundle;

import app.dialog.ActionClickListener;
import app.dialog.MultiClickListener;
import app.layer.touch.ViewClickListener;
import app.remove.listener.ActionClickListener2;
import app.remove.listeners.ButtonClickHandler;
import bindings.ActivitySettingBinding;
import ixvelio.app.remove.R;

/**
 * The settings screen (opened from the home menu): the premium banner and plan, rating the app,
 * feedback by mail, the FAQ and the terms of service; each row's click is the shared listener's settings branch.
 */
public final class SettingActivity extends f.d_2 {
    public static final int DEFAULT_MODE = 0;

    public ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        findViewById(R.id.ibBack).setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.ivPremiumBanner).setOnClickListener(new app.remove.listener.ButtonClickListener(this, 8));
        findViewById(R.id.tvPremiumPlan).setOnClickListener(new ViewClickListener(this, 7));
        findViewById(R.id.tvRate).setOnClickListener(new ActionClickListener2(this, 7));
        findViewById(R.id.tvFeedback).setOnClickListener(new app.remove.listener.ActionClickListener(this, 8));
        findViewById(R.id.tvFaq).setOnClickListener(new app.remove.listener.ClickRouter(this, 6));
        findViewById(R.id.tvTermsOfService).setOnClickListener(new MultiClickListener(this, 6));
        binding.layoutToggle.setOnClickListener(new ButtonClickHandler(this, 6));
    }
}
