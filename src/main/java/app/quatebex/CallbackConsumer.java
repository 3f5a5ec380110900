/*
 * Forwards both BiConsumer arguments to a p_2 function's o method, ignoring GenericLifeHabit
 * ArrayOutOfBoundsException; it matches CallbackAdapter except for the caught type.
 */
package app.quatebex;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException;

import java.util.function.BiConsumer;

import hk.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements BiConsumer {
	public final p_2 function;

	@Override
	public final void accept(final Object first, final Object second) {
		final var function = this.function;
		final var companion = LifeHabitDataEditSheet.Companion;

		try {
			Intrinsics.checkNotNullParameter(function, "$tmp0");
			function.o(first, second);
		} catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
		}
	}

	/**
	 * Takes a ButtonStateUpdater and keeps it as the p_2 that accept calls.
	 */
	public CallbackConsumer(final ButtonStateUpdater function) {
		this.function = function;
	}
}
