/*
 * Schedules Runnables on an Android Handler. HandlerScheduler posts single tasks directly, while
 * each HandlerWorker returned by a() tags its messages with itself, so disposing the worker drops
 * all of them at once. Every task is wrapped in a ScheduledRunnable, whose g() removes it from the
 * queue and whose run() hands any Throwable to ni.a_2.c rather than letting it reach the looper.
 * Both paths post with zero delay.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import th.p_2;

import zh.c_2;

public final class HandlerScheduler extends p_2
{

	@NonNull
	public final Handler handler;

	public HandlerScheduler(@NonNull Handler handler)
	{
		this.handler = handler;
	}

	@NonNull
	@Override
	public final p_2.b_2 a()
	{
		return new HandlerWorker(this.handler);
	}

	@NonNull
	@Override
	public final wh.b_2 c(Runnable run, @NonNull TimeUnit unit)
	{
		if (run == null)
		{
			throw new NullPointerException("run == null");
		}
		if (unit == null)
		{
			throw new NullPointerException("unit == null");
		}

		run = ni.a_2.d(run);
		ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
		this.handler.postDelayed(scheduled, unit.toMillis(0L));

		return scheduled;
	}

	public static final class HandlerWorker extends p_2.b_2
	{

		@NonNull
		public final Handler     handler;
		public volatile  boolean disposed;

		public HandlerWorker(@NonNull Handler handler)
		{
			this.handler = handler;
		}

		@NonNull
		@Override
		public final wh.b_2 a(@NonNull Runnable run, @NonNull TimeUnit unit)
		{
			if (run == null)
			{
				throw new NullPointerException("run == null");
			}
			if (unit == null)
			{
				throw new NullPointerException("unit == null");
			}

			if (this.disposed)
			{
				// A disposed worker posts nothing.
				return c_2.INSTANCE;
			}

			run = ni.a_2.d(run);

			ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
			Message message = Message.obtain(this.handler, scheduled);
			// Tags the message so that disposing the worker removes it.
			message.obj = this;

			this.handler.sendMessageDelayed(message, unit.toMillis(0L));

			// Disposal may happen on another thread between the first check and sending; g() may
			// then have cleared the queue before this message arrived, so it is removed here.
			if (disposed)
			{
				this.handler.removeCallbacks(scheduled);
				return c_2.INSTANCE;
			}

			return scheduled;
		}

		@Override
		public final void g()
		{
			this.disposed = true;
			this.handler.removeCallbacksAndMessages(this);
		}
	}

	public static final class ScheduledRunnable implements Runnable, wh.b_2
	{

		@NonNull
		public final Handler  handler;
		@NonNull
		public final Runnable task;

		public ScheduledRunnable(@NonNull Handler handler, @NonNull Runnable task)
		{
			this.handler = handler;
			this.task = task;
		}

		@Override
		public final void g()
		{
			// Drops the task only while it is still queued; it cannot stop a run that is already
			// in progress.
			this.handler.removeCallbacks(this);
		}

		@Override
		public final void run()
		{
			try
			{
				this.task.run();
			}
			catch (Throwable t)
			{
				ni.a_2.c(t);
			}
		}
	}

}
