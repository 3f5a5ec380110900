/*
 * Adapts a held function to BiConsumer by passing both accept arguments to its o method. The type
 * only chooses which exception is discarded: 0 discards VitalInputSheetFragment$ParseException,
 * and any other value discards QuateBexDataEditSheetFragment$IOException.
 */
package app.cylenix;

import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$IOException;

import app.quatebex.QuateBexEditSheet;
import hk.p_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiConsumer;

public final class SwitchingBiConsumer implements BiConsumer {
    public final int type;
    public final p_2 function;

    /**
     * The constructor takes the function first and the type second, the reverse of the field
     * order.
     */
    public SwitchingBiConsumer(p_2 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        p_2 action = this.function;
        switch (this.type) {
            case 0:
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                try {
                    // A null function makes checkNotNullParameter throw NullPointerException,
                    // which neither branch catches.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.o(first, second);
                } catch (VitalInputSheetFragment$ParseException unused) {
                }
                return;
            default:
                QuateBexEditSheet.Companion companion2 = QuateBexEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.o(first, second);
                } catch (QuateBexDataEditSheetFragment$IOException unused) {
                }
                return;
        }
    }
}
