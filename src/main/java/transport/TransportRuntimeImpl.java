/*
 * Holds the process-wide event runtime. initialize() builds a single component once, and
 * getInstance() fetches the runtime from that component. The runtime turns send requests into
 * events and creates destinations bound to itself. initialize() must run before getInstance(),
 * which otherwise throws IllegalStateException. Building a runtime also schedules work on the work
 * initializer's executor.
 */
package transport;

import android.content.Context;

import androidx.appcompat.widget.o1_2;

import com.google.android.datatransport.runtime.AutoValue_EventInternal$Exception;
import com.google.android.datatransport.runtime.AutoValue_TransportContext$ParseException;
import com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent$ParseException;
import com.google.android.datatransport.runtime.SendRequest$ParseException;
import com.google.android.datatransport.runtime.TransportRuntime$ParseException;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions$NullPointerException;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer$ArrayOutOfBoundsException;

import transport.b_2;
import transport.c_2;
import transport.d_2;
import transport.e_2;
import transport.f_2;
import transport.g_2;
import transport.h_2;
import transport.m_2;
import transport.n_2;
import transport.p_2;

import java.util.Collections;
import java.util.Set;

public final class TransportRuntimeImpl
  implements p_2
{
  /**
   * Volatile, so a component published inside the lock in initialize() is fully visible to the
   * unlocked reads in getInstance() and in the first null check.
   */
  public static volatile e_2 component;
  public final m6.a_2 eventClock;
  public final m6.a_2 uptimeClock;
  public final i6.d_2 scheduler;
  public final j6.p_2 eventStore;
  
  public TransportRuntimeImpl(m6.a_2 paramEventClock, m6.a_2 paramUptimeClock, i6.d_2 paramScheduler, j6.p_2 paramEventStore, j6.s_2 paramWorkInitializer)
  {
    this.eventClock = paramEventClock;
    this.uptimeClock = paramUptimeClock;
    this.scheduler = paramScheduler;
    this.eventStore = paramEventStore;
    // Hands an o1_2 task to the initializer's executor, so creating the runtime schedules that
    // work instead of running it here.
    try
    {
      paramWorkInitializer.a.execute(new o1_2(5, paramWorkInitializer));
    }
    catch (WorkInitializer$ArrayOutOfBoundsException localArrayOutOfBoundsException) {}
  }
  
  public static TransportRuntimeImpl getInstance()
  {
    try
    {
      TransportRuntimeImpl localTransportRuntimeImpl = null;
      e_2 localComponent = component;
      if (localComponent == null) {
        throw new IllegalStateException("Not initialized!");
      }
      try
      {
        // The runtime comes from the component's J provider. A caught lookup failure yields null.
        localTransportRuntimeImpl = (TransportRuntimeImpl)localComponent.J.get();
      }
      catch (DaggerTransportRuntimeComponent$ParseException localParseException) {}
      return localTransportRuntimeImpl;
    }
    catch (TransportRuntime$ParseException localParseException)
    {
      return null;
    }
  }
  
  public static void initialize(Context paramContext)
  {
    // Double-checked locking: the unlocked check skips the lock once a component exists, and the
    // check inside the class lock stops two racing threads from both building one. Later calls
    // with another context change nothing.
    if (component == null) {
      synchronized (TransportRuntimeImpl.class)
      {
        if (component == null)
        {
          e_2.a_2 localBuilder = null;
          e_2.a_2 localNewBuilder = null;
          try
          {
            localNewBuilder = new e_2.a_2();
          }
          catch (DaggerTransportRuntimeComponent$ParseException localParseException1) {}
          try
          {
            if (paramContext == null) {
              try
              {
                throw new NullPointerException();
              }
              catch (Preconditions$NullPointerException localNullPointerException)
              {
                paramContext = null;
              }
            }
            localNewBuilder.a = paramContext;
            localBuilder = localNewBuilder;
          }
          catch (DaggerTransportRuntimeComponent$ParseException localParseException2) {}
          component = localBuilder.a();
        }
      }
    }
  }
  
  public final b_2 buildEvent(c_2 paramSendRequest)
  {
    a6.c_2<?> localEvent = paramSendRequest.c;
    try
    {
      b_2.a_2 localBuilder = h_2.a();
      // Event time comes from eventClock and uptime from uptimeClock, read one after the other.
      long l1 = this.eventClock.a();
      try
      {
        localBuilder.d = l1;
      }
      catch (AutoValue_EventInternal$Exception localException1)
      {
        localBuilder = null;
      }
      long l2 = this.uptimeClock.a();
      try
      {
        localBuilder.e = l2;
      }
      catch (AutoValue_EventInternal$Exception localException2)
      {
        localBuilder = null;
      }
      b_2.a_2 localNamedBuilder = localBuilder.d(paramSendRequest.b);
      a6.b_2 localEncoding = paramSendRequest.e;
      byte[] localBytes = null;
      try
      {
        // The payload bytes come from applying the request's transformer d to the event's b()
        // value. They are stored together with the request's encoding e.
        localBytes = (byte[])((a6.e_2)paramSendRequest.d).apply(localEvent.b());
      }
      catch (SendRequest$ParseException localParseException) {}
      b_2.a_2 localPayloadBuilder = localNamedBuilder.c(new g_2(localEncoding, localBytes));
      // The event's a() value is copied onto the builder as the event code before the event is
      // built.
      Integer localCode = localEvent.a();
      try
      {
        localPayloadBuilder.b = localCode;
      }
      catch (AutoValue_EventInternal$Exception localException3)
      {
        localPayloadBuilder = null;
      }
      return localPayloadBuilder.b();
    }
    catch (TransportRuntime$ParseException localParseException)
    {
      return null;
    }
  }
  
  public final n_2 newDestination(b6.a_2 paramEncodable)
  {
    Set localSet = null;
    try
    {
      try
      {
        // Accepted encodings: an f_2 encodable gets a read-only view of the shared set b6.a_2.d,
        // and any other encodable gets only the encoding named proto.
        if (paramEncodable instanceof f_2) {
          localSet = Collections.unmodifiableSet(b6.a_2.d);
        } else {
          localSet = Collections.singleton(a6.b_2.a("proto"));
        }
      }
      catch (TransportRuntime$ParseException localParseException1) {}
      d_2.a_2 localBuilder = m_2.a();
      // Every destination gets backend name cct, with the encodable's b() bytes as extras. The
      // returned n_2 also keeps a reference to this runtime.
      d_2.a_2 localNamedBuilder = localBuilder.b("cct");
      byte[] localExtras = paramEncodable.b();
      try
      {
        localNamedBuilder.b = localExtras;
      }
      catch (AutoValue_TransportContext$ParseException localParseException2)
      {
        localNamedBuilder = null;
      }
      d_2 localTransportContext = localNamedBuilder.a();
      return new n_2(localSet, localTransportContext, this);
    }
    catch (TransportRuntime$ParseException localParseException3)
    {
      return null;
    }
  }
}
