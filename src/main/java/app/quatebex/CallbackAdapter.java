/*
 * Adapts a p_2 function to BiConsumer, passing both arguments to function.o and dropping one
 * exception type that the call may throw.
 */
package app.quatebex;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataEditSheetFragment$onCreateDialog$1$4$NullPointerException;

import java.util.function.BiConsumer;

import hk.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements BiConsumer {
	public final p_2 function;

	/**
	 * The argument is stored in a p_2 field, so ButtonStateUpdater has to be a p_2 type.
	 */
	public CallbackAdapter(final ButtonStateUpdater buttonStateUpdater) {
		this.function = buttonStateUpdater;
	}

	@Override
	public final void accept(final Object first, final Object second) {
		final var function = this.function;

		try {
			// A null function fails here with a NullPointerException, which the catch below does
			// not cover.
			Intrinsics.checkNotNullParameter(function, "$tmp0");
			function.o(first, second);
		} catch (GenericLifeHabitDataEditSheetFragment$onCreateDialog$1$4$NullPointerException ignored) {
		}
	}
}
