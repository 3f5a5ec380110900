/*
 * Builds a typed holder for the fragment_record_mission layout. inflate creates that layout under
 * parent without attaching it, casts the root, looks up nine ids in a fixed order through r_2.r,
 * and passes eight of the found views with the root to the constructor, which only stores them in
 * final fields. A missing id ends in NullPointerException naming it, while a caught
 * FragmentRecordMissionBinding$Exception makes inflate return null. getRoot and getDoneButton
 * return stored fields as they are.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentRecordMissionBinding$Exception;

public final class RecordMissionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View horizontalDivider1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton recordMissionDoneButton;

    @NonNull
    public final FrameLayout recordMissionDoneContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final FrameLayout webViewContainer;

    @NonNull
    public final ProgressBar webViewProgressBar;

    public RecordMissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View horizontalDivider1, @NonNull ProgressBar progressBar,
            @NonNull MaterialButton recordMissionDoneButton,
            @NonNull FrameLayout recordMissionDoneContainer, @NonNull RecyclerView recyclerView,
            @NonNull WebView webView, @NonNull FrameLayout webViewContainer,
            @NonNull ProgressBar webViewProgressBar) {
        // No argument is checked; the non-null marks on the fields hold only through inflate's
        // checks.
        this.rootView = rootView;
        this.horizontalDivider1 = horizontalDivider1;
        this.progressBar = progressBar;
        this.recordMissionDoneButton = recordMissionDoneButton;
        this.recordMissionDoneContainer = recordMissionDoneContainer;
        this.recyclerView = recyclerView;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
        this.webViewProgressBar = webViewProgressBar;
    }

    @Nullable
    public static RecordMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // view itself.
        View rootView = inflater.inflate(R.layout.fragment_record_mission, parent, false);
        try {
            // Cast before any lookup, so a root of another type fails here before any id is
            // checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Holds the id of the latest lookup, which after a failed check is the one not found.
            int id;
            // A failed check breaks out of this block to the error path; the return inside runs
            // only when all nine views are found.
            missingId: {
                id = R.id.horizontal_divider_1;
                View horizontalDivider1 = r_2.r(rootView, id);
                if (horizontalDivider1 == null) {
                    break missingId;
                }

                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                // record_mission_description must exist but is not stored; its absence fails
                // inflate though no field refers to it.
                id = R.id.record_mission_description;
                TextView recordMissionDescription = (TextView) r_2.r(rootView, id);
                if (recordMissionDescription == null) {
                    break missingId;
                }

                id = R.id.record_mission_done_button;
                MaterialButton recordMissionDoneButton = (MaterialButton) r_2.r(rootView, id);
                if (recordMissionDoneButton == null) {
                    break missingId;
                }

                id = R.id.record_mission_done_container;
                FrameLayout recordMissionDoneContainer = (FrameLayout) r_2.r(rootView, id);
                if (recordMissionDoneContainer == null) {
                    break missingId;
                }

                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) r_2.r(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                // web_view is checked before web_view_container, so if both are absent the error
                // names web_view.
                id = R.id.web_view;
                WebView webView = (WebView) r_2.r(rootView, id);
                if (webView == null) {
                    break missingId;
                }

                id = R.id.web_view_container;
                FrameLayout webViewContainer = (FrameLayout) r_2.r(rootView, id);
                if (webViewContainer == null) {
                    break missingId;
                }

                id = R.id.webViewProgressBar;
                ProgressBar webViewProgressBar = (ProgressBar) r_2.r(rootView, id);
                if (webViewProgressBar == null) {
                    break missingId;
                }

                return new RecordMissionBinding(root, horizontalDivider1,
                    progressBar, recordMissionDoneButton, recordMissionDoneContainer, recyclerView,
                    webView, webViewContainer, webViewProgressBar);
            }
            // Example: if every earlier view exists but recycler_view does not, id equals
            // R.id.recycler_view and the message ends in id/recycler_view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (FragmentRecordMissionBinding$Exception e) {
            // no binding is returned in this case
        }
        // Reached only after the catch above; no partially built binding is returned.
        return null;
    }

    /** The root view. */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The done button (record_mission_done_button). */
    @NonNull
    public MaterialButton getDoneButton() {
        return recordMissionDoneButton;
    }
}
