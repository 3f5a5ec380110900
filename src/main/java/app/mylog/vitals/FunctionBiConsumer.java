/*
 * Adapts a Kotlin two-argument function to java.util.function.BiConsumer by passing both arguments
 * straight through and discarding the result.
 */
package app.mylog.vitals;

import app.util.NullChecks;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataEditSheetFragment$Exception;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class FunctionBiConsumer implements BiConsumer {

    public final Function2 function;

    public FunctionBiConsumer(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object t, Object u) {
        Function2 function2 = this.function;
        BloodPressureEditSheet.Factory factory0 = BloodPressureEditSheet.factory;
        try {
            NullChecks.checkParameter("$tmp0", function2);
            // Both arguments are passed unchanged and in order; the caught exception type from the
            // function is swallowed, so accept then returns normally.
            function2.invoke(t, u);
        } catch (BloodPressureDataEditSheetFragment$Exception ignore) {
        }
    }
}
