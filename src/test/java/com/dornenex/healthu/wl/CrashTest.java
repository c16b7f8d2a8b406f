/*
 * Robolectric test of the crash path. It feeds an exception to the default uncaught handler,
 * checks that the crash screen is started, then opens that screen and checks that it shows and
 * shares the trace.
 */
package com.dornenex.healthu.wl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dornenex.healthu.wl.ui.activity.CrashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    @Test
    public void uncaughtExceptionOpensCrashScreenThatShowsAndSharesTheTrace() {
        // The handler is called directly instead of letting a thread die, so the test process
        // keeps running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The captured intent is replayed into a real CrashActivity, so the screen gets whatever
        // extras the handler put on it.
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        activity.binding.detailsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("IllegalStateException: boom"));

        // Share wraps a send intent in a chooser, and the trace must appear in that intent's
        // EXTRA_TEXT.
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
    }
}
