/*
 * Sends an ApiCall's JSON body as an authenticated POST, passes the reply text back to that call,
 * and separately reports whether the device has a usable network. sendRequest gets the URL and
 * body from the ApiCall, opens the connection through ConnectionFactory wrapped by Firebase
 * Performance instrumentation, writes the body, reads the whole reply and hands it to parseResult.
 * Failures are not thrown; they are written onto the same ApiCall as error codes and messages.
 * isNetworkAvailable is not called by sendRequest, so a caller that wants the check must make it
 * first. The Context given at construction is the only shared state.
 */
package app.pushapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.activity.q_2;

import app.net.ConnectionFactory;

import com.bumptech.glide.manager.c_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixvano.android.library.aplbasepush.connection.ConnectionUtil$ParseException;
import com.ixvano.android.library.aplbasepush.util.PreferenceHelper$IOException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import yf.PreferenceStore;

public final class ApiClient {
    /**
     * Used for system services, the PreferenceStore instance and this app's package name and
     * version.
     */
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * Wi-Fi that is validated for internet use returns true at once. Otherwise the answer depends
     * on the API level: above 28 only the telephony data state counts, so a validated non-Wi-Fi
     * network without cellular data reports false. At 28 and below, the active NetworkInfo's
     * isConnected decides. A ConnectionUtil$ParseException leaves the result false.
     */
    public final boolean isNetworkAvailable() {
        Context context = this.context;
        boolean z2 = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            boolean z = false;
            // Wi-Fi transport with validated internet capability
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null && networkCapabilities.hasTransport(1) && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                        z = true;
                    }
                }
            }
            if (z) {
                return true;
            }
            if (Build.VERSION.SDK_INT > 28) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // data state 2: connected
                if (telephonyManager != null && telephonyManager.getDataState() == 2) {
                    z2 = true;
                }
            } else {
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager2.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        z2 = activeNetworkInfo.isConnected();
                    }
                }
            }
        } catch (ConnectionUtil$ParseException unused) {
        }
        return z2;
    }

    /**
     * Returns without setting any error code when the call has no URL or credentials is null, so
     * the ApiCall is left untouched. In every other case the outcome ends up on the ApiCall,
     * either through parseResult, through parseResponse, or through an error code.
     */
    public final void sendRequest(ApiCall apiCall, String credentials, String cookie, c_2 preferenceUtil) {
        StringBuilder sb = new StringBuilder();
        String url = apiCall.getUrl();
        if (url == null) {
            return;
        }
        if (credentials == null) {
            return;
        }
        HttpURLConnection connection = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedWriter bufferedWriter = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            Context context = this.context;
            if (apiCall instanceof PushKeyRegistration) {
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
                try {
                    // Only registrations store 2 under this key, and they do it before any network
                    // work, so the value is written even if the request later fails.
                    preferenceStore.preferences.edit().putInt("KEY_APLBASE_PERMISSION", 2).apply();
                } catch (PreferenceHelper$IOException unused) {
                }
            }
            // The push host is reached through the hosts' setting, as the login SDK's hosts are.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(ConnectionFactory.INSTANCE.openConnection(Uri.parse(url)));
            // Allows 30 s to connect and 45 s between reads; running past either limit raises
            // SocketTimeoutException, which is caught below.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(45000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("format", "JSON");
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("Authorization", "Basic " + credentials);
            if (!TextUtils.isEmpty(cookie)) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (!TextUtils.isEmpty(null)) {
                connection.setRequestProperty("X-AppToken", null);
            }
            String property = System.getProperty("http.agent");
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // API 28 and above supply the long version code; older levels use the int field, which
            // is widened. For example, agent "A", package "p" and version 7 produce the header
            // value "A p 7".
            long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            connection.setRequestProperty("User-agent", property + " " + packageName + " " + versionCode);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            c_2.K(context, connection).a();
            // getOutputStream opens the connection, so every request property and setDoOutput must
            // already be set before this line.
            outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
            bufferedWriter = new BufferedWriter(outputStreamWriter);
            bufferedWriter.write(apiCall.buildBody());
            bufferedWriter.flush();
            inputStream = connection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            // Each line is appended with "\n" whatever its original terminator was, so a reply of
            // "a\r\nb" reaches parseResult as "a\nb\n".
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append("\n");
            }
            apiCall.parseResult(sb.toString());
        } catch (MalformedURLException e) {
            apiCall.setErrorCode("LIB_ERR999999999");
            apiCall.setErrorMessage(e.toString());
            e.getMessage();
        } catch (SSLException e) {
            apiCall.setErrorCode("LIB_ERR800000003");
            e.getMessage();
        } catch (SocketTimeoutException e) {
            apiCall.setErrorCode("LIB_ERR800000002");
            e.getMessage();
        } catch (FileNotFoundException e) {
            e.getMessage();
            // Error responses carry their body on the error stream
            inputStream = connection.getErrorStream();
            // With no error stream, the reader stays null, the loop is skipped and sb stays empty.
            if (inputStream != null) {
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
            }
            try {
                while (bufferedReader != null) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                    sb.append("\n");
                }
                connection.getResponseCode();
                for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                    for (String value : entry.getValue()) {
                        entry.getKey();
                    }
                }
            } catch (IOException readError) {
                readError.getMessage();
                apiCall.setErrorCode("LIB_ERR999999999");
                apiCall.setErrorMessage(readError.toString());
            }
            // The header's value list is passed through List.toString, so parseResponse receives
            // bracketed text such as "[x]" along with the error body. Without the header, the
            // FileNotFoundException itself is recorded.
            if (connection.getHeaderFields().get("X-Framework-Response-Mode") != null) {
                String responseMode = ((List) connection.getHeaderFields().get("X-Framework-Response-Mode")).toString();
                apiCall.parseResponse(sb.toString(), responseMode);
            } else {
                apiCall.setErrorCode("LIB_ERR800000004");
                apiCall.setErrorMessage(e.toString());
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            e.getMessage();
            apiCall.setErrorCode("LIB_ERR999999999");
            apiCall.setErrorMessage(e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    q_2.c(e, apiCall, "LIB_ERR999999999");
                }
            }
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    q_2.c(e, apiCall, "LIB_ERR999999999");
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    q_2.c(e, apiCall, "LIB_ERR999999999");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    q_2.c(e, apiCall, "LIB_ERR999999999");
                }
            }
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    q_2.c(e, apiCall, "LIB_ERR999999999");
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
