/*
 * Static helpers for the authentication flow: they translate an incoming error code into a code
 * that depends on which kind of Activity reports it, run an OCSP status check for a URL, inspect
 * installed packages and their major versions, test connectivity and whether RedirectActivity
 * handles the configured URLs, build a WebView asset loader, read a stream into a string and
 * manage one shared back-gesture callback. The methods do not call each other apart from
 * currentMethodName, except that findPackageInfo's result is the input getMajorVersion expects and
 * the register/unregister pair shares the static backCallback field. Failures are mostly turned
 * into false, -1 or null rather than thrown.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.core.util.Pair$IOException;
import androidx.webkit.WebViewAssetLoader$Exception;

import com.ixvano.android.ocsplib.exception.OcspParameterException;
import com.ixvano.android.ocsplib.exception.OcspRequestException;
import com.ixvano.android.ocsplib.exception.OcspResponseException;
import com.ixvano.android.openidconnectsdk.auth.OIDCCheckDAccountIDActivity;
import com.ixvano.android.openidconnectsdk.auth.OIDCCheckOpenIDActivity;
import com.ixvano.android.openidconnectsdk.auth.OIDCGetAuthTokenActivity;
import com.ixvano.android.openidconnectsdk.auth.OIDCGetOneTimeTokenActivity;
import com.ixvano.android.openidconnectsdk.auth.RedirectActivity;
import com.ixvano.android.openidconnectsdk.auth.Utils$Exception;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import assetloader.WebAssetLoader;
import authlog.AuthLog;
import ocsp.OcspUtil;
import pair.AssetPathRule;

public final class AuthUtils {
  /**
   * Shared by every Activity: registerBackCallback creates it once on Android 13 and later and
   * then reuses it, so the same instance is what unregisterBackCallback removes from a dispatcher.
   */
  public static BackInvokeCallback backCallback;
  /**
   * Each entry becomes an ACTION_VIEW intent in isRedirectActivityResolvable, and a match on any
   * one of them is enough.
   */
  public static final String[] redirectUrls = {
      "https://rp.auth.example",
      "https://rp.m2.auth.example"
  };

  // 呼び出し元Activityの種類に応じてエラーコードを変換する
  public static int resolveErrorCode(Activity activity, int ocspCode) {
    // Each listed input code maps into one of two families: the token-fetching activities get a
    // code in the -8000 series, the ID-check activities one in the -9000 series, and any other
    // Activity, including null since instanceof is then false, gets -1. For example -4003 from a
    // one-time-token Activity becomes -8003, and from an OpenID-check Activity -9003.
    if (ocspCode == -6000) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8000;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9000;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -6004) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8004;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9004;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -4003) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8003;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9003;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -12) {
      // Unlike the other branches, the last digits are not carried over here: -12 maps to -8008 or
      // -9008, and below -7 maps to -8002 or -9002.
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8008;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9008;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -7) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8002;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9002;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -4005) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8005;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9005;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode == -4006) {
      if (activity instanceof OIDCGetAuthTokenActivity || activity instanceof OIDCGetOneTimeTokenActivity) {
        ocspCode = -8006;
      } else if (activity instanceof OIDCCheckDAccountIDActivity || activity instanceof OIDCCheckOpenIDActivity) {
        ocspCode = -9006;
      } else {
        AuthLog.log();
        ocspCode = -1;
      }
    } else if (ocspCode != -4001 && ocspCode != -999) {
      // -4001, -999 はそのまま返す
      ocspCode = -999;
    }
    // Every path reaches this point, including the unchanged -4001 and -999 and the -999 fallback
    // for any unlisted code, so an input of 5 returns -999.
    AuthLog.log();
    return ocspCode;
  }

  /**
   * Returns true when checkUrl reports status 0, or when the request raises OcspRequestException.
   * It returns false for a response or parameter exception, any non-zero status, or a null context
   * or application context.
   */
  public static boolean checkOcspStatus(Context context, String frontUrl) {
    boolean result;
    if (context == null) {
      AuthLog.log();
      return false;
    }
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      AuthLog.log();
      return false;
    } else {
      try {
        // The check is initialised on every call and is handed only the application context, not
        // the caller's possibly short-lived one.
        OcspUtil.init(applicationContext);
        int status = OcspUtil.checkUrl(frontUrl);
        if (status != 0) {
          AuthLog.log();
          result = false;
        } else {
          result = true;
        }
      } catch (OcspResponseException ocspResponseException) {
        AuthLog.logError();
        result = false;
      } catch (OcspRequestException ocspRequestException) {
        // OCSPリクエストエラーの場合はtrueを返す
        AuthLog.logError();
        result = true;
      } catch (OcspParameterException ocspParameterException) {
        AuthLog.logError();
        result = false;
      }
    }
    return result;
  }

  /**
   * An IOException from close is swallowed, so this can run in cleanup paths without replacing an
   * earlier exception; a null stream is ignored.
   */
  public static void closeQuietly(InputStream input) {
    if (input != null) try {
      input.close();
    } catch (IOException ignore) {
    }
  }

  // スタックトレースからメソッド名を取得する
  public static String currentMethodName() {
    try {
      // Index 3 counts down from the top of the current thread's stack, so the name returned is
      // that of a method a fixed number of frames above this call, as the runtime lays the frames
      // out.
      return Thread.currentThread().getStackTrace()[3].getMethodName();
    } catch (Utils$Exception e) {
      return null;
    }
  }

  /**
   * Returns null when the context, the package name or the package manager is missing, or when the
   * lookup throws, for example for a package that is not installed. A flags value of 0 asks for no
   * optional fields.
   */
  public static PackageInfo findPackageInfo(Context context, String packageName) {
    currentMethodName();
    PackageInfo packageInfo = null;
    if (context != null && packageName != null) {
      PackageManager pm = context.getPackageManager();
      if (pm != null) {
        try {
          // The PackageInfoFlags overload exists from Android 13 on; older releases need the
          // int-flag overload.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
          } else {
            packageInfo = pm.getPackageInfo(packageName, 0);
          }
        } catch (Exception e) {
          currentMethodName();
        }
      }
    }
    currentMethodName();
    return packageInfo;
  }

  /**
   * The major version is the text before the first dot of versionName, so "52.0.1" gives 52. A
   * name with no dot makes indexOf return -1, so substring throws and the result is -1. A
   * non-numeric prefix such as "beta.1" also gives -1, as does a null package or a null version
   * name.
   */
  public static int getMajorVersion(PackageInfo packageInfo) {
    currentMethodName();
    int version = -1;
    if (packageInfo != null) {
      String ver = packageInfo.versionName;
      if (ver != null) {
        try {
          version = Integer.parseInt(ver.substring(0, ver.indexOf(".")));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
          version = -1;
        }
      }
    }
    currentMethodName();
    return version;
  }

  /**
   * Adds a rule to the builder that routes requests under the /assets/ path to an AssetsHandler
   * over the given context, then builds the loader.
   */
  public static WebAssetLoader createAssetLoader(Context context) {
    try {
      currentMethodName();
      WebAssetLoader.WebAssetLoaderBuilder builder = new WebAssetLoader.WebAssetLoaderBuilder();
      WebAssetLoader.AssetsHandler handler = new WebAssetLoader.AssetsHandler(context);
      try {
        // "/assets/" のパスにハンドラを登録する
        ArrayList pathHandlers = builder.pathHandlers;
        AssetPathRule rule = null;
        try {
          rule = new AssetPathRule<>("/assets/", handler);
        } catch (Pair$IOException ignore) {
        }
        pathHandlers.add(rule);
      } catch (WebViewAssetLoader$Exception e) {
        builder = null;
      }
      WebAssetLoader assetLoader = builder.build();
      currentMethodName();
      return assetLoader;
    } catch (Utils$Exception e) {
      return null;
    }
  }

  /**
   * Returns true unless creating the asset loader throws, and any Throwable from that step becomes
   * false. Below Android 11 nothing is built and the result is still true.
   */
  public static boolean tryInitAssetLoader(Context context) {
    currentMethodName();
    boolean result = false;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        createAssetLoader(context);
      }
      result = true;
    } catch (Throwable ignore) {
    }
    currentMethodName();
    return result;
  }

  // ネットワーク接続の有無確認を行う
  public static boolean isNetworkAvailable(Context context) {
    // From Android 10 on this returns true when the active network advertises the internet
    // capability. That capability means the network is meant to reach the internet, not that a
    // connection was verified. With no active network the capabilities are null and the result is
    // false. Older releases use NetworkInfo.isConnected instead.
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if (connectivityManager != null) {
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
          return true;
        }
      }
    } else {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null && networkInfo.isConnected()) {
        return true;
      }
    }
    return false;
  }

  // RedirectActivity呼び出し可能される判定
  public static boolean isRedirectActivityResolvable(Context context) {
    currentMethodName();
    boolean result = false;
    for (String urlString : AuthUtils.redirectUrls) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));

      ResolveInfo resolveInfo;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveInfo = context.getPackageManager()
            .resolveActivity(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
      } else {
        resolveInfo = context.getPackageManager()
            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
      }
      // activityInfo.name holds the fully qualified class name, so an activity with the same
      // simple name in another package does not match.
      if (resolveInfo != null
          && resolveInfo.activityInfo != null
          && RedirectActivity.class.getName().equals(resolveInfo.activityInfo.name)) {
        result = true;
        break;
      }
    }
    currentMethodName();
    return result;
  }

  /**
   * The hard-coded browser package must be installed, enabled and at major version 52 or later. A
   * versionName of "51.0.2704" fails and "52.0.2743" passes, while one with no dot or a
   * non-numeric prefix throws and counts as unsupported.
   */
  public static boolean isChromeSupported(Context context) {
    boolean result = false;
    if (context != null) {
      PackageManager pm = context.getPackageManager();
      if (pm != null) {
        try {
          PackageInfo packageInfo;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = pm.getPackageInfo("com.android.chrome", PackageManager.PackageInfoFlags.of(0));
          } else {
            packageInfo = pm.getPackageInfo("com.android.chrome", 0);
          }
          if (packageInfo != null) {
            // バージョンチェック
            String versionName = packageInfo.versionName;
            if (versionName != null) {
              int version = Integer.parseInt(versionName.substring(0, versionName.indexOf(".")));
              if (version >= 52) {
                // 有効状態チェック
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null && applicationInfo.enabled) {
                  result = true;
                }
              }
            }
          }
        } catch (Exception e) {
          // 取得に失敗した場合は非対応として扱う
        }
      }
    }
    return result;
  }

  // InputStreamを文字列に変換
  public static String readStream(InputStream is) throws IOException {
    // Reads in 1024-char chunks until read returns -1, decoding with the platform default charset.
    // A null stream raises IOException. The stream is not closed here, so it stays the caller's to
    // close.
    try {
      if (is == null) {
        throw new IOException("Input stream must not be null");
      } else {
        Reader reader = new BufferedReader(new InputStreamReader(is));
        char[] buffer = new char[1024];
        StringBuilder sb = new StringBuilder();

        int read;
        while ((read = reader.read(buffer)) != -1) {
          sb.append(buffer, 0, read);
        }

        return sb.toString();
      }
    } catch (Utils$Exception e) {
      return null;
    }
  }

  /**
   * Below Android 13 this does nothing. Otherwise it creates the shared callback once and
   * registers it at default priority with this Activity's dispatcher, so the same instance can be
   * registered with several activities at once.
   */
  public static void registerBackCallback(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (backCallback == null) {
        backCallback = new BackInvokeCallback();
      }
      activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
    }
  }

  /**
   * Does nothing if no callback was ever created. Otherwise it removes the shared instance from
   * this Activity's dispatcher only and leaves the field set for later registrations.
   */
  public static void unregisterBackCallback(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (backCallback != null) {
        activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
      }
    }
  }
}
