// Stand-in for the measurement engine's renamed component host (app.measurement.f5_2), which no
// registry serves: the clock, context, log and worker the components reach through it.
package app.measurement;

import android.content.Context;

public interface f5_2 {
    v7.c_2 X();

    zm.d0_2 b();

    Context f0();

    s3_2 g0();

    s4_2 h0();
}
