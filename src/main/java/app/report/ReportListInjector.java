/*
 * Receives a ReportListFragment for member injection from the generated component.
 */
package app.report;

import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;

public interface ReportListInjector {
    void injectReportListFragment(ReportListFragment fragment);
}
