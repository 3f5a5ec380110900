/*
 * Provides MAIN_THREAD, a HandlerScheduler on a Handler for the main looper, taken from
 * MainThreadHolder during class initialisation; a null holder value or any failure is passed to
 * f_2.c, and whatever that returns is thrown.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import mi.f_2;

public final class AndroidSchedulers
{

	@NonNull
	public static final HandlerScheduler MAIN_THREAD;

	static
	{
		HandlerScheduler scheduler;
		try
		{
			scheduler = MainThreadHolder.INSTANCE;
			if (scheduler == null)
			{
				throw new NullPointerException("Scheduler Callable returned null");
			}
		}
		catch (Throwable t)
		{
			throw f_2.c(t);
		}
		MAIN_THREAD = scheduler;
	}

	public static final class MainThreadHolder
	{

		@NonNull
		public static final HandlerScheduler INSTANCE;

		static
		{
			INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()));
		}

	}

}
