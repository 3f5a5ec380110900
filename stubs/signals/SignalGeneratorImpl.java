// Stand-in for the ads SDK's signal generator (signals.SignalGeneratorImpl), whose code is not in
// the project: the state its web view callback reads. There is no SDKCore web view here, so
// initializing loads nothing.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGeneratorImpl {
    public Object reporter;
    public Object reportConfig;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewInitialized = new AtomicBoolean();

    public void initializeWebViewForSignalCollection() {
    }
}
