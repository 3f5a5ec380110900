/*
 * Injection hook the web view base calls once, passing itself as the health column fragment.
 */
package app.ui.dialog;

import com.ixvano.android.dhealthcare.ui.column.HealthColumnFragment;

public interface HealthColumnInjector {
    void injectHealthColumn(HealthColumnFragment fragment);
}
