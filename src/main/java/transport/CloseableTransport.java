/*
 * Closes a transport component by fetching a store from its F provider and closing that store.
 */
package transport;

import com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent$ParseException;
import com.google.android.datatransport.runtime.TransportRuntimeComponent$ArrayOutOfBoundsException;

import transport.e_2;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableTransport
  implements Closeable
{
  @Override
  public final void close()
    throws IOException
  {
    try
    {
      // close() assumes the concrete subclass is e_2. Both caught exception types are swallowed,
      // so close() reports neither of them.
      e_2 localComponent = (e_2)this;
      Closeable localCloseable = null;
      try
      {
        localCloseable = (k6.d_2)localComponent.F.get();
      }
      catch (DaggerTransportRuntimeComponent$ParseException localParseException) {}
      localCloseable.close();
    }
    catch (TransportRuntimeComponent$ArrayOutOfBoundsException localArrayOutOfBoundsException) {}
  }
}
