// Stand-in for Lottie's renamed trim-path content (wrappers.u_2, TrimPathContent): a whether it is
// hidden, d/e/f its start, end and offset animations; read from a served TrimPathContent.
package wrappers;

import com.airbnb.lottie.animation.content.TrimPathContent;

public final class u_2 {
    public final boolean a;
    public final Value d;
    public final Value e;
    public final Value f;

    public u_2(TrimPathContent content) {
        this.a = content.isHidden();
        this.d = content.getStart()::getValue;
        this.e = content.getEnd()::getValue;
        this.f = content.getOffset()::getValue;
    }

    /** An animation's current value. */
    public interface Value {
        Float l();
    }
}
