/*
 * Implements n0.a_2's accept as one of two callbacks, chosen by the action code a fixed at
 * construction, and applies it to the target b cast to the expected type. Code 0 reacts on an
 * OnBackPressedDispatcher, and any other code treats the value as a memory trim level for a
 * FragmentManager.
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager$ParseException;

public final class k_2 implements n0.a_2 {
    public final int a;
    public final Object b;

    public k_2(int action, Object target) {
        this.a = action;
        this.b = target;
    }

    @Override // n0.a_2
    public final void accept(Object value) {
        int action = this.a;
        Object target = this.b;
        switch (action) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) target;
                Boolean enabled = (Boolean) value;
                onBackPressedDispatcher.getClass();
                // The Boolean value is ignored here: c() runs only when k0.a_2.a() returns true.
                if (k0.a_2.a()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            default:
                FragmentManager this_addOnTrimMemoryListener = (FragmentManager) target;
                Integer trimMemoryLevel = (Integer) value;
                this_addOnTrimMemoryListener.getClass();
                try {
                    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                    if (this_addOnTrimMemoryListener.O() && trimMemoryLevel.intValue() == 80) {
                        // n(false) runs only when O() is true and the level is exactly 80; every
                        // other level is ignored, and the caught FragmentManager$ParseException
                        // also just returns.
                        this_addOnTrimMemoryListener.n(false);
                        return;
                    }
                    return;
                } catch (FragmentManager$ParseException ignored) {
                    return;
                }
        }
    }
}
