/*
 * Builds a Bundle from a JSON array of rules, each of which copies one SharedPreferences value
 * into the bundle. Each rule gives a bundle key "bk", a source key "sk" and a "type" of 0, 1 or 2
 * for string, number or boolean. The source key is split on '/' into either a key in the default
 * preferences or a file name plus key. Values whose stored type does not match the rule's type are
 * dropped.
 */
package ads.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.sync.SharedResource;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.hk1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceBundleBuilder {
    public static Bundle buildBundle(Context context, String jsonString) {
        JSONArray list;

        // An empty or unparsable string yields Bundle.EMPTY rather than a new bundle; parse errors
        // are logged through e20.c.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                list = new JSONArray(jsonString);
            } catch (JSONException e) {
                e20.c("JSON parsing error", e);
                list = null;
            }
        } else {
            list = null;
        }

        if (list == null) {
            return Bundle.EMPTY;
        }

        Bundle result = new Bundle();
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.optJSONObject(i);

            String bundleKey = entry.optString("bk");
            String sourceKey = entry.optString("sk");
            int type = 0;
            // Maps JSON types 0..2 to 1..3 so that 0 can mean invalid; a missing or unknown type
            // keeps 0 and the rule is skipped.
            switch (entry.optInt("type", -1)) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
            }

            if (TextUtils.isEmpty(bundleKey) || TextUtils.isEmpty(sourceKey) || type == 0) {
                continue;
            }

            Object value = null;
            // For example, "prefs/token" gives ["prefs","token"] and "token" gives ["token"]; a
            // key with three or more parts, or none, leaves value null and the rule is skipped.
            List<String> path = SharedResource.wrap(hk1.b('/')).collectList(sourceKey);
            if (path.size() <= 2 && !path.isEmpty()) {
                SharedPreferences prefs;
                String k;
                if (path.size() == 1) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    k = path.get(0);
                } else {
                    prefs = context.getSharedPreferences(path.get(0), Context.MODE_PRIVATE);
                    k = path.get(1);
                }
                // getAll() returns the stored object with its original type, which the switch
                // below checks; an absent key gives null and the rule is skipped.
                value = prefs.getAll().get(k);
            }
            if (value == null) {
                continue;
            }

            // type - 1 undoes the earlier shift, so case 0 is string, case 1 is numeric and case 2
            // is boolean.
            switch (type - 1) {
                case 0:
                    if (value instanceof String) {
                        result.putString(bundleKey, (String) value);
                    }
                    break;
                case 1:
                    // Only Integer, Long and Float count as numbers; for example, a stored String
                    // "5" under a numeric rule is dropped.
                    if (value instanceof Integer) {
                        result.putInt(bundleKey, (Integer) value);
                    } else if (value instanceof Long) {
                        result.putLong(bundleKey, (Long) value);
                    } else if (value instanceof Float) {
                        result.putFloat(bundleKey, (Float) value);
                    }
                    break;
                case 2:
                    if (value instanceof Boolean) {
                        result.putBoolean(bundleKey, (Boolean) value);
                    }
                    break;
            }
        }

        return result;
    }

}
