/*
 * Builds a window background from a cached bitmap on a worker thread and hands it to the UI
 * thread. execute looks up the bitmap by the key in the holder's background config and does
 * nothing if no entry is found. If blur is enabled and the radius lies in (0, 25], it blurs the
 * bitmap with the RenderScript blur intrinsic; otherwise, or when the blur throws a
 * RuntimeException, it wraps the unblurred bitmap. The drawable is then posted to the UI handler
 * as a TaskRunnable of kind 0, which sets it as the activity window's background.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

import ads.core.AdsServices;
import ads.core.BackgroundConfig;
import ads.network.UiThreadUtil;
import ads.network.WorkerTask;
import shared.AdAdapterRef;

public final class BlurBackgroundTask extends WorkerTask {

    /**
     * Supplies the background config, the bitmap key and the activity whose resources and window
     * are used; TaskRunnable kind 0 reads it back through this field.
     */
    public final AdViewHolder holder;

    public BlurBackgroundTask(AdViewHolder holder)  {
        super();
        this.holder = holder;
    }

    @Override
    public final void execute() {
        AdAdapterRef bitmapCache = AdsServices.instance.bitmapCache;
        AdViewHolder holder = this.holder;

        // A key with no cache entry yields null, and the method then returns without posting
        // anything.
        Integer key = holder.overlayInfo.O.bitmapKey;
        Map map = (Map) bitmapCache.data;
        Bitmap bitmap = (Bitmap) map.get(key);
        if (bitmap != null) {
        BackgroundConfig bgConfig = holder.overlayInfo.O;
            BitmapDrawable drawable;
            // RenderScript blur only accepts radii in (0, 25]
            if (!bgConfig.blurEnabled || bgConfig.blurRadius <= 0.0f || bgConfig.blurRadius > 25.0f) {
                // Used when blur is off or the radius is outside the accepted range, for example
                // 0.0f or 30.0f.
                drawable = new BitmapDrawable(holder.activity.getResources(), bitmap);
            } else {
                try {
                    float f = bgConfig.blurRadius;
                    Context context = holder.activity;
                    // Input and output bitmaps are made at the cached bitmap's own width and
                    // height with no filtering, so the blur writes into a separate bitmap from its
                    // input.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap input = scaled;
                    Bitmap copy = Bitmap.createBitmap(scaled);
                    Bitmap output = copy;
                    RenderScript rsInstance = RenderScript.create(context);
                    RenderScript renderScript = rsInstance;
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    ScriptIntrinsicBlur scriptIntrinsicBlur = blurScript;
                    Allocation inAlloc = Allocation.createFromBitmap(renderScript, input);
                    Allocation allocation = inAlloc;
                    Allocation outAlloc = Allocation.createFromBitmap(renderScript, output);
                    Allocation allocation2 = outAlloc;
                    // Radius and input must be set before forEach, which writes the blurred pixels
                    // into the output allocation; copyTo then moves them into the output bitmap.
                    scriptIntrinsicBlur.setRadius(f);
                    scriptIntrinsicBlur.setInput(allocation);
                    scriptIntrinsicBlur.forEach(allocation2);
                    allocation2.copyTo(output);
                    // Allocations, script and context are released only after the blurred pixels
                    // are in the output bitmap.
                    allocation.destroy();
                    allocation2.destroy();
                    scriptIntrinsicBlur.destroy();
                    renderScript.destroy();
                    drawable = new BitmapDrawable(context.getResources(), output);
                } catch (RuntimeException e) {
                    // Any RuntimeException from the blur steps falls back to the original bitmap,
                    // so a background is still posted.
                    drawable = new BitmapDrawable(holder.activity.getResources(), bitmap);
                }
            }
            BitmapDrawable background = drawable;
            // Window changes are made on the UI thread, so the drawable travels there in a kind 0
            // TaskRunnable.
            UiThreadUtil.uiHandler.post(new TaskRunnable(this, 0, background));
        }
    }
}
