// Stand-in for in-app messaging's renamed ImpressionStorageClient: the stored impressions and
// their in-memory copy.
package inappmessaging;

import impressions.ImpressionList;
import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class ImpressionStore {
    /** Writes an impression list. */
    public interface Storage {
        Completable write(com.google.protobuf.u_2 impressions);
    }

    public static final ImpressionList EMPTY_IMPRESSIONS = new ImpressionList();

    public final Storage storage;
    public Maybe<ImpressionList> cachedImpressions = Maybe.empty();

    public ImpressionStore(Storage storage) {
        this.storage = storage;
    }
}
