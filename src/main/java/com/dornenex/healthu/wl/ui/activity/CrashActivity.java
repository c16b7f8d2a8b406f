/*
 * Shows a crash screen whose two buttons read crash data carried in the launching intent: one
 * opens a dialog with the CrashUtils details, the other shares the CrashInfo parsed from that
 * intent.
 */
package com.dornenex.healthu.wl.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.dornenex.healthu.wl.R;

import base.BaseActivity;

import java.util.Objects;

import model.CrashInfo;

import databinding.CrashBinding;

import crash.CrashUtils;

public class CrashActivity extends BaseActivity {
    public CrashBinding binding;

    // 视图绑定
    @Override
    public ViewBinding createBinding() {
        // Stores the binding in the field before returning it, so setupListeners can reach its
        // buttons; this must run first.
        return binding = CrashBinding.inflate(getLayoutInflater());
    }

    // 设置监听器
    @Override
    public void setupListeners() {
        binding.detailsButton.setOnClickListener(this::onDetailsClicked);
        binding.shareButton.setOnClickListener(this::onShareClicked);
    }

    // 细节按钮
    private void onDetailsClicked(View view) {
        showCrashDetails();
    }

    // 分享按钮
    private void onShareClicked(View view) {
        CrashInfo crashInfo = CrashUtils.getCrashInfo(getIntent());
        // Throws NullPointerException when the intent holds no crash info, instead of sharing
        // nothing.
        Objects.requireNonNull(crashInfo);
        CrashUtils.shareCrash(this, crashInfo);
    }

    // 显示崩溃详情
    public final void showCrashDetails() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.crash_details_title)
            .setMessage(CrashUtils.getCrashDetails(this, getIntent()))
            .setPositiveButton(R.string.crash_details_close, null)
            .show();
    }
}
