// Stand-in: okhttp's file request body under the renamed name and members the code uses.
package pn;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Stand-in for okhttp's renamed file request body (what RequestBody.create(file, type) builds): the
 * body is the file's bytes, sent with the given media type.
 */
public final class y_2 extends RequestBody {
    private final File file;
    private final MediaType contentType;

    public y_2(File file, MediaType contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
