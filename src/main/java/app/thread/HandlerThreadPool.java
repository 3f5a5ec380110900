/*
 * A process-wide pool holding a list of HandlerThreads and an atomic counter starting at 0,
 * reached through InstanceHolder.INSTANCE.
 */
package app.thread;

import android.os.HandlerThread;

import com.github.penfeizhou.animation.executor.FrameDecoderExecutor$ArrayOutOfBoundsException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerThreadPool {
    public final ArrayList<HandlerThread> threads = new ArrayList<>();
    public final AtomicInteger activeCount = new AtomicInteger(0);

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does once and with
         * thread-safe class initialisation; if the constructor throws
         * FrameDecoderExecutor$ArrayOutOfBoundsException, INSTANCE stays null.
         */
        public static final HandlerThreadPool INSTANCE;

        static {
            HandlerThreadPool pool = null;
            try {
                pool = new HandlerThreadPool();
            } catch (FrameDecoderExecutor$ArrayOutOfBoundsException ignored) {}
            INSTANCE = pool;
        }
    }
}
