package app.alarm;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the custom-scheme link (dhealthcareapp://...) the app was opened with, until the tab that
 * handles it has read it. One instance lives in the singleton component.
 */
public class CustomSchemeStore {

    /** Links that the my-log, present and medical tabs handle; home leaves them to those tabs. */
    private final List<String> otherTabPaths = Arrays.asList(
            "view/home/step_graph",
            "view/home/weight_graph",
            "view/home/blood_graph",
            "view/home/temp_graph",
            "view/benefit/dpoint",
            "view/benefit/coupon",
            "view/firstcall?detail_url=");

    /** Links that open the vital input sheet on home. The path is a guess: no caller names it. */
    private final List<String> vitalInputPaths = Arrays.asList("view/home/vital_input");

    private String schemeUrl;

    /** The context is not needed: the link is held in memory only. */
    public CustomSchemeStore(Context context) {
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    /** The stored link, as home reads it (the same value as {@link #getSchemeUrl()}). */
    public String getDeepLink() {
        return schemeUrl;
    }

    public void setDeepLink(String deepLink) {
        this.schemeUrl = deepLink;
    }

    public List<String> getOtherTabPaths() {
        return otherTabPaths;
    }

    public List<String> getVitalInputPaths() {
        return vitalInputPaths;
    }
}
