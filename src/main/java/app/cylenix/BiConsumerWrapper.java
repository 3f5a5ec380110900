/*
 * Adapts a held function to java.util.function.BiConsumer: each accept call checks that the
 * function is non-null and passes both arguments to its o method, discarding any
 * VitalInputSheetFragment$ParseException it throws.
 */
package app.cylenix;

import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;

import hk.p_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiConsumer;

public final class BiConsumerWrapper implements BiConsumer {
    public final p_2 function;

    public BiConsumerWrapper(p_2 function) {
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        p_2 action = this.function;
        VitalInputSheet.Companion companion = VitalInputSheet.Companion;
        try {
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            action.o(first, second);
        } catch (VitalInputSheetFragment$ParseException unused) {
        }
    }
}
