/*
 * Builds one of two objects on each get() call from five providers, choosing by kind: kind 0
 * yields a TransportRuntimeImpl, and any other kind yields an i6.c_2. Each call pulls a value from
 * all five providers in order, so whether the result is new or shared depends on those providers.
 * If the caught exception type is thrown while building, get() returns null.
 */
package transport;

import com.google.android.datatransport.runtime.TransportRuntime_Factory$NullPointerException;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory$ArrayOutOfBoundsException;

import app.callbacks.u_2;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory
  implements f6.b_2
{
  /**
   * Only 0 is handled specially. Every other value takes the default branch.
   */
  public final int kind;
  public final qi.a_2 firstProvider;
  public final qi.a_2 secondProvider;
  public final qi.a_2 thirdProvider;
  public final qi.a_2 fourthProvider;
  public final qi.a_2 fifthProvider;
  
  public TransportRuntimeFactory(qi.a_2 paramProvider1, qi.a_2 paramProvider2, qi.a_2 paramProvider3, qi.a_2 paramProvider4, qi.a_2 paramProvider5, int paramInt)
  {
    this.kind = paramInt;
    this.firstProvider = paramProvider1;
    this.secondProvider = paramProvider2;
    this.thirdProvider = paramProvider3;
    this.fourthProvider = paramProvider4;
    this.fifthProvider = paramProvider5;
  }
  
  @Override
  public final Object get()
  {
    int i = this.kind;
    qi.a_2 localProvider5 = this.fifthProvider;
    qi.a_2 localProvider4 = this.fourthProvider;
    qi.a_2 localProvider3 = this.thirdProvider;
    qi.a_2 localProvider2 = this.secondProvider;
    Object localObject = null;
    qi.a_2 localProvider1 = this.firstProvider;
    switch (i)
    {
    case 0:
      try
      {
        m6.a_2 localEventClock = (m6.a_2)localProvider1.get();
        m6.a_2 localUptimeClock = (m6.a_2)localProvider2.get();
        i6.d_2 localScheduler = (i6.d_2)localProvider3.get();
        j6.p_2 localEventStore = (j6.p_2)localProvider4.get();
        j6.s_2 localWorkInitializer = (j6.s_2)localProvider5.get();
        // Provider order must match the constructor's parameter order: event clock, uptime clock,
        // scheduler, event store, then work initializer.
        localObject = new TransportRuntimeImpl(localEventClock, localUptimeClock, localScheduler, localEventStore, localWorkInitializer);
      }
      catch (TransportRuntime_Factory$NullPointerException localNullPointerException) {}
      return localObject;
    default:
      try
      {
        Executor localExecutor = (Executor)localProvider1.get();
        e6.e_2 localBackendRegistry = (e6.e_2)localProvider2.get();
        u_2 localWorkScheduler = (u_2)localProvider3.get();
        k6.d_2 localStore = (k6.d_2)localProvider4.get();
        l6.a_2 localGuard = (l6.a_2)localProvider5.get();
        // In this branch the five providers are read as executor, backend registry, work
        // scheduler, store and guard, in that order.
        localObject = new i6.c_2(localExecutor, localBackendRegistry, localWorkScheduler, localStore, localGuard);
      }
      catch (DefaultScheduler_Factory$ArrayOutOfBoundsException localArrayOutOfBoundsException) {}
      return localObject;
    }
  }
}
