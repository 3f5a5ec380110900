package fitness.ipc;

import android.os.IInterface;

/**
 * The data-read callback binder interface (IDataReadCallback), implemented on the sending side by
 * DataReadCallbackProxy and on the receiving side by DataReadCallbackStub.
 */
public interface PrevVersionRepository extends IInterface {
}
