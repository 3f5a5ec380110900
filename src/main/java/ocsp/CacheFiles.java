/*
 * Caches OCSP-style status results as empty marker files in cacheDir whose names carry the data:
 * base name, status, thisUpdate and an expiry time, ending in .ocsp. store deletes every file
 * starting with the base name, creates the new one and trims the folder, all under cacheLock.
 * findLatest sorts the matching files by the expiry in their names, keeps the latest and deletes
 * the rest. trim keeps the folder from growing past 100 .ocsp files.
 */
package ocsp;

import com.ixvano.android.ocsplib.CacheUtil$Exception;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * An actually "cache" that keeps data on disk.
 */
public final class CacheFiles {
  /**
   * Held by store around deleting old entries, creating the new one and trimming, so concurrent
   * stores don't interleave those steps.
   */
  public final static Object cacheLock = new Object();
  /**
   * Folder that store, findLatest and trim all list; it must be set before any of them is called.
   */
  public static File cacheDir;

  public static void store(String baseFileName, int status, Date thisUpdate, Date nextUpdate) {

      if (baseFileName == null) return;

      long currentTime = System.currentTimeMillis();
      // Only results valid right now are cached: a thisUpdate in the future or a nextUpdate
      // already passed drops the result.
      if (currentTime < thisUpdate.getTime()
              || (nextUpdate != null && currentTime > nextUpdate.getTime())) {
        return;
      }

      // If nextUpdate is null
      if (nextUpdate == null) return;

      // The stored expiry is the earlier of nextUpdate and one week from now. For example, now =
      // 1,000,000,000 ms and nextUpdate = 2,000,000,000 ms give an expiry of 1,604,800,000 ms (now
      // + 604,800,000).
      long nextTimeWeek = currentTime +  (7 * 24 * 60 * 60 * 1000);

      // The name format is base_status_thisUpdate_expiry.ocsp, and FileNameTimeComparator reads
      // these fields back by splitting on '.' and '_'.
      StringBuilder sb = new StringBuilder();
      sb.append(baseFileName);
      sb.append("_");
      sb.append(String.valueOf(status));
      sb.append("_");
      sb.append(String.valueOf(thisUpdate.getTime()));
      sb.append("_");
      if (nextTimeWeek < nextUpdate.getTime()) {
        sb.append(String.valueOf(nextTimeWeek));
      } else {
        sb.append(String.valueOf(nextUpdate.getTime()));
      }


      sb.append(".ocsp");

      synchronized (CacheFiles.cacheLock) {
        File[] removeFiles = null;
        try {
          // Existing files for this base name are removed first so that only the new entry remains
          // for it.
          removeFiles = cacheDir.listFiles(new PrefixFileFilter(baseFileName));
        } catch (CacheUtil$Exception e) {

        }

        if (removeFiles != null) {
          try {
            for (File file : removeFiles){
              file.getName();
              file.delete();
            }

          } catch (CacheUtil$Exception e) {

          }
        }

        // Create the new cache file.
        try {
          // The file is created empty; everything cached lives in its name.
          new File(cacheDir.getPath() + "/" + sb.toString()).createNewFile();
        } catch (IOException | NullPointerException e) {
          e.getMessage();
        }
        // Trim the folder
        trim();
      }
  }

  /**
   * Returns null when no file matches. With several matches it returns the one whose name holds
   * the latest expiry and deletes the others as a side effect.
   */
  public static File findLatest(String baseFileName) {

    try {
      File[] files = null;
      files = cacheDir.listFiles(new PrefixFileFilter(baseFileName));

      if (files == null) return null;

    try {
      if (files.length == 0) return null;
      if (files.length == 1) return files[0];

      List<File> fileList = Arrays.asList(files);
      // Sorted latest expiry first, so index 0 is kept and every later index is deleted.
      Collections.sort(fileList, new FileNameTimeComparator());

      // Remove the rest of files.
      for (int i = 1; i < fileList.size(); i++) {
        fileList.get(i).getName();
        fileList.get(i).delete();
      }

      return fileList.get(0);
    } catch (CacheUtil$Exception e) {

    }
    } catch (CacheUtil$Exception e) {

    }
    return null;
  }

  public static void trim() {

    try {
      File[] files = cacheDir.listFiles(ocspFilter);
      if (files == null) return;

      // Once there are more than 100 .ocsp files, only the 50 most recently modified are kept. For
      // example, 130 files lose the 80 oldest.
      if (files.length > 100) {
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new LastModifiedComparator());

        // Remove the rest of files.
        for (int i = 50; i < fileList.size(); i++) {
          fileList.get(i).getName();
          fileList.get(i).delete();
        }
      }
    } catch (CacheUtil$Exception e) {

    }
  }

  public static final FilenameFilter ocspFilter = new FilenameFilter() {
    @Override
    public boolean accept(File dir, String name) {
      try {
        return name.endsWith(".ocsp");

      } catch (CacheUtil$Exception e) {

      }
      return false;
    }
  };

  public static final class FileNameTimeComparator implements Comparator<File>, Serializable {

    @Override
    public int compare(File file1, File file2) {

      try {
        return compareNames(file1, file2);

      } catch (CacheUtil$Exception e) {

      }
      return 0;
    }

    public static int compareNames(File file1, File file2) {

      try {
        if ((file1 == null) || (file2 == null)) {
          return 0;
        }

        // Use the 5th field(nextTime)
        String filename1 = file1.getName();
        // Index 4 holds the expiry only when the base name itself splits into exactly two fields.
        // For example, "ab_cd_0_100_200.ocsp" gives ab, cd, 0, 100, 200, ocsp.
        String[] fields1 = filename1.split("[\\._]");

        Integer.parseInt(fields1[2]);
        Long.parseLong(fields1[3]);
        long lastTimeA = Long.parseLong(fields1[4]);

        String filename2 = file2.getName();
        String[] fields2 = filename2.split("[\\._]");

        Integer.parseInt(fields2[2]);
        Long.parseLong(fields2[3]);
        long lastTimeB = Long.parseLong(fields2[4]);

        // Subtracting A from B puts the later expiry first. signum reduces the long difference to
        // -1, 0 or 1 so the int cast cannot overflow.
        float sign = Math.signum(lastTimeB - lastTimeA);
        return (int) sign;
      } catch (CacheUtil$Exception e) {

      }
      return 0;
    }
  }

  public static final class LastModifiedComparator implements Comparator<File>, Serializable {

    @Override public int compare(File file1, File file2) {

      try {
        if ((file1 == null) || (file2 == null)) return 0;
        // Reversed difference, so the newest modification time sorts first.
        return (int) Math.signum(file2.lastModified() - file1.lastModified());

      } catch (CacheUtil$Exception e) {

      }
      return 0;
    }
  }
}
