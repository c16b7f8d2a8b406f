/*
 * Loads an image into an ImageView off the main thread. load shows a placeholder, tags the view
 * with the cover and hands decoding to a small pool. The result is posted to the main looper and
 * applied only while the view still carries that cover.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dornenex.healthu.wl.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a cover, a local file path or an http(s) URL, read off the main thread.
 */
public final class ImageLoader {
    /**
     * Two workers; further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public static void load(String name, String cover, ImageView view) {
        view.setContentDescription(name);
        view.setImageResource(R.drawable.ic_placeholder);
        // A recycled view may have been handed another cover by the time this one is read.
        view.setTag(cover);
        // A null or empty cover keeps the placeholder.
        if (TextUtils.isEmpty(cover)) return;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(cover);
            if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> {
                if (cover.equals(view.getTag())) view.setImageBitmap(bitmap);
            });
        });
    }

    private static Bitmap decode(String cover) {
        if (!cover.startsWith("http://") && !cover.startsWith("https://")) return BitmapFactory.decodeFile(cover);
        try (InputStream in = new URL(cover).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A failed download gives null, so the placeholder stays.
            return null;
        }
    }
}
