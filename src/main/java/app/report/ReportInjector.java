/*
 * Receives a ReportFragment for member injection from the generated component.
 */
package app.report;

import com.ixvano.android.dhealthcare.ui.mylog.report.ReportFragment;

public interface ReportInjector {
    void injectReportFragment(ReportFragment fragment);
}
