package app.tracing;

import android.os.Trace;

import za.c_2;
import za.g_2;
import za.u_2;

// Creates the wrapped component through its own factory inside a trace section named after the component.
public final class TracingInterceptor implements g_2 {

  public final String traceName;
  public final c_2 component;

  public TracingInterceptor(String traceName, c_2 component) {
    this.traceName = traceName;
    this.component = component;
  }

  @Override
  public final Object a(final u_2 container) {
    Object result = null;
    // Trace sections must pair with beginSection on this thread, so endSection runs in finally
    // even when component.f.a throws.
    try {
      Trace.beginSection(traceName);
      result = component.f.a(container);
    } finally {
      Trace.endSection();
    }

    return result;
  }
}
