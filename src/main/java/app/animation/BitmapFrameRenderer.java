package app.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.apng.decode.StillFrame;
import com.github.penfeizhou.animation.io.FilterReader;

import java.io.IOException;

public final class BitmapFrameRenderer extends w5.a_2<v5.a_2, v5.b_2> {

    public BitmapFrameRenderer(v5.a_2 source) {
        super(source);
    }

    @Override
    public final Bitmap a(Canvas canvas, Paint paint, int size, Bitmap reusedBitmap, v5.b_2 frame) {
        // A StillFrame.Exception ends the draw with a null result, so callers must handle a frame
        // that yields no bitmap.
        try {
            return decodeAndDraw(canvas, paint, size, reusedBitmap, frame);
        } catch (StillFrame.Exception e) {
            return null;
        }
    }

    public final Bitmap decodeAndDraw(Canvas canvas, Paint paint, int size, Bitmap reusedBitmap, v5.b_2 frame) {
        v5.a_2 source = (v5.a_2) this.a;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // A sample size above 1 scales the frame down by that factor; 2 gives half the width and
        // half the height.
        options.inSampleSize = size;
        options.inMutable = true;
        // Reuse only works if the decoded frame fits this bitmap; otherwise decodeStream throws
        // IllegalArgumentException, and the retry below allocates a new bitmap.
        options.inBitmap = reusedBitmap;

        Bitmap bitmap = null;

        try {

            try {

                // rewind the underlying reader before decoding

                ((y5.b_2) source.B).reset();
            } catch (FilterReader.ParseException e) {
                // a failed reset is ignored
            }

            try {

                // First we attempt to decode the bitmap into the reuse bitmap and return the result
                // directly.
                // Throw an IllegalArgumentException if we cannot reuse the bitmap.
                bitmap = BitmapFactory.decodeStream(source.a(), null, options);

            } catch (java.lang.IllegalArgumentException e) {
                // Cannot decode into the Bitmap that we re-use. Try again without using
                // reuse Bitmaps to see if we are successful
                BitmapFactory.Options noReuseOptions = new BitmapFactory.Options();
                noReuseOptions.inJustDecodeBounds = false;
                noReuseOptions.inSampleSize = size;
                noReuseOptions.inMutable = true;

                bitmap = BitmapFactory.decodeStream(source.a(), null, noReuseOptions);

            }

            // Clearing the transfer mode makes the frame draw with the default source-over
            // blending.
            paint.setXfermode(null);

            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }

        } catch (IOException e) {
            // An IOException is only logged, and whatever bitmap was decoded, possibly null, is
            // still returned.
            e.printStackTrace();
        }

        return bitmap;
    }
}
