package ocsp;

import com.ixvano.android.ocsplib.HttpResponseParser$IOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a http response over a socket stream.
 */
public final class HttpResponseParser {
  public final SocketInputStream input;

  public int statusCode = -1;
  public byte[] body = new byte[0];

  public static final Pattern HEADER_PATTERN;
  public static final Pattern STATUS_LINE_PATTERN;
  public static final Pattern CHUNK_SIZE_PATTERN;

  static {
    HEADER_PATTERN = Pattern.compile("^([\\x20-\\x7E]*?):[\t ]*(.*)",
            Pattern.DOTALL);

    STATUS_LINE_PATTERN = Pattern.compile("^([\\x20-\\x7E]*?) (\\d{3}) (.*)",
            Pattern.DOTALL);

    CHUNK_SIZE_PATTERN = Pattern.compile("^([0-9a-fA-F]*)(.*)",
            Pattern.DOTALL);
  }

  public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();


  public HttpResponseParser(SocketInputStream input) {
    this.input = input;

    try {
      // Parse Response status line
      statusCode = parseStatusCode(readLine());

      // Parse header lines
      headers.putAll(readHeaders());

      // Check Response body
      String contentLengthStr = headers.get("content-length");
      if (contentLengthStr == null || "".equals(contentLengthStr)) {
        // if not has `Content-Length` response header, read as a chunked message.
        String encoding = headers.get("transfer-encoding");
        if (encoding != null && "chunked".equals(encoding.toLowerCase())) {
          body = readChunked();
        }
      } else {
        int contentLength = Integer.parseInt(contentLengthStr);
        if (contentLength > 0) {
          body = readFixed(contentLength);
        }
      }
    } catch (IOException e) {
      e.toString();
      statusCode = -1;
      body = new byte[0];
    } finally {
      // Close the input stream because we don't need this any longer.
      try {
        input.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Parses the status code in a status line.
   *
   * @param statusLine a status line
   * @return status code
   */
  public static int parseStatusCode(String statusLine) {


    if (statusLine == null) return -1;

    Matcher m = STATUS_LINE_PATTERN.matcher(statusLine);

    if (m.find()) {
      if (!m.group(1).toUpperCase().startsWith("HTTP/1.")) {
        return -1;
      }
      return Integer.valueOf(m.group(2));
    }
    return -1;
  }

  /**
   * Reads a single status or header line.
   *
   * @return string representation of the line. **This does not include the
   * terminating CRLF.**
   * @throws IOException
   */
  public String readLine() throws IOException {
    try {
    StringBuilder sb = new StringBuilder();
    while (true) {
      // One char at a time
      int c = input.read();
      // A line ends with CRLF; a lone LF is kept as part of the line.
      if (c == 0x0A && sb.length() > 0 && sb.charAt(sb.length() - 1) == '\r') {
        // Removes the `\r` at the end of the line, then return.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
      } else if (c == -1) { // end of stream
        // Returns here if the end of the stream is reached, even if there is
        // no terminating of the line.
        return sb.toString();
      }
      sb.append((char) c);
    }
    } catch (HttpResponseParser$IOException e) {
      throw new IOException(e);
    }
  }

  public byte[] readChunked() throws IOException {
    try {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int offset, read;

    while (true) {
      String line = readLine();
      // An empty line ends the body.
      if ("".equals(line)) break;

      final String lineStr = line;

      Matcher matcher = CHUNK_SIZE_PATTERN.matcher(lineStr);

      if (!matcher.find()) continue;

      int chunkSize = Integer.parseInt(matcher.group(1), 16) ;

      if (chunkSize <= 0) break;

      offset = 0;

      while (offset < chunkSize) {
        read = 0;
      try {
        read = input.read(buffer, 0, Math.min(buffer.length, chunkSize - offset));

      } catch (HttpResponseParser$IOException e) {
        throw new IOException(e);
      }
        if (read < 0) {
          throw new IOException("Unexpected end of stream in chunked body.");
        }
        offset += read;
        body.write(buffer, 0, read);
      }

      // Change line of Chunked.
      readLine();
    }

    input.close();

    return body.toByteArray();
    } catch (HttpResponseParser$IOException e) {
      throw new IOException(e);
    }
  }

  public byte[] readFixed(int contentLength) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int read;

    while (true) {
    read = 0;
    try {
    read = input.read(buffer, 0, Math.min(buffer.length, contentLength - body.size()));
    } catch (HttpResponseParser$IOException e) {
      throw new IOException(e);
    }
      if (read < 0) break;

      body.write(buffer, 0, read);

      if (contentLength == body.size()) break;
    }

    return body.toByteArray();
  }

  public LinkedHashMap readHeaders() throws IOException {
    LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    while (true) {
      final String line = readLine();
      if (line.length() == 0) {
        // End of headers
        break;
      }
      Matcher m = HEADER_PATTERN.matcher(line);
      if (m.find()) {
        headers.put(m.group(1).toLowerCase(), m.group(2));
      }
    }

    return headers;
  }
}
