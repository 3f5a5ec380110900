/*
 * Adapts a p_2 handler to BiConsumer by forwarding both arguments to handler.o. The kind value
 * only chooses which checked exception type is caught and dropped around that call.
 */
package app.quatebex;

import app.mylog.vitals.BloodPressureEditSheet;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$onCreateDialog$1$4$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataEditSheetFragment$Exception;

import java.util.function.BiConsumer;

import hk.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class BiConsumerWrapper implements BiConsumer
{

	public final int kind;
	public final p_2 handler;

	public BiConsumerWrapper(final p_2 handler, final int kind)
	{
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final void accept(final Object a, final Object b)
	{
		final var handler = this.handler;

		// Although default is written first, kind 0 still goes to case 0; any other value takes
		// default. Each branch ends in break, so there is no fall-through.
		switch(this.kind)
		{
			default:
			{
				BloodPressureEditSheet.Factory companion = BloodPressureEditSheet.factory;

				try
				{
					// Kotlin's checkNotNullParameter throws a NullPointerException when handler is
					// null, before handler.o is reached.
					Intrinsics.checkNotNullParameter(handler, "$tmp0");
					handler.o(a, b);

					break;
				}
				catch (BloodPressureDataEditSheetFragment$Exception e)
				{
					break;
				}

			}

			case 0:
			{
				try
				{
					Intrinsics.checkNotNullParameter(handler, "$tmp0");
					handler.o(a, b);

					break;
				}
				catch (QuateBexDataEditSheetFragment$onCreateDialog$1$4$ParseException e)
				{
					break;
				}

			}
		}
	}
}
