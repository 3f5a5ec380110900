package ocsp;

import com.ixvano.android.ocsplib.CacheUtil$Exception;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File filter which filters files by the passed in prefix.
 */
public final class PrefixFileFilter implements FilenameFilter {
  public final String prefix;

  public PrefixFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean accept(File dir, String name) {
    try {
      return name.startsWith(this.prefix);

    } catch (CacheUtil$Exception e) {

    }
    return false;
  }
}
