/*
 * Handles crashes end to end. install routes any uncaught exception to the crash screen with a
 * serialized CrashInfo extra. That screen reads the extra back to show or share a report of the
 * date, the time and the stack trace.
 */
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.format.DateFormat;

import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.ui.activity.CrashActivity;

import java.util.Date;

import model.CrashInfo;

public final class CrashUtils {
    public static final String EXTRA_CRASH_INFO = "crash_info";

    // Any uncaught exception opens the crash screen in a new task, then ends the crashed process.
    public static void install(Context context) {
        // The application context outlives any activity, so the handler holds no crashed screen in
        // memory.
        Context app = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // drops the crashed task's stack so only the crash screen remains.
            app.startActivity(new Intent(app, CrashActivity.class)
                .putExtra(EXTRA_CRASH_INFO, new CrashInfo(throwable))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
        });
    }

    public static CrashInfo getCrashInfo(Intent intent) {
        return (CrashInfo) intent.getSerializableExtra(EXTRA_CRASH_INFO);
    }

    public static String getCrashDetails(Context context, Intent intent) {
        CrashInfo crashInfo = getCrashInfo(intent);
        // Returns null when the intent carries no crash info, for example when the crash screen is
        // opened some other way.
        return crashInfo == null ? null : getReport(context, crashInfo);
    }

    public static void shareCrash(Activity activity, CrashInfo crashInfo) {
        Intent send = new Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getReport(activity, crashInfo));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.crash_share)));
    }

    private static String getReport(Context context, CrashInfo crashInfo) {
        Date date = new Date(crashInfo.getTime());
        return DateFormat.getDateFormat(context).format(date) + " "
            + DateFormat.getTimeFormat(context).format(date) + "\n\n" + crashInfo.getStackTrace();
    }
}
