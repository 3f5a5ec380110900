/*
 * Inflates item_trouble_row and keeps its four button views. The fields are typed as plain View,
 * so callers must cast them to use anything beyond View's API.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * View binding of one row of the article filter sheet: up to four trouble buttons
 * (item_trouble_row).
 */
public final class TroubleRowBinding {
    public final LinearLayout root;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final View fourthButton;

    private TroubleRowBinding(LinearLayout root, View firstButton, View secondButton, View thirdButton, View fourthButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /** Inflates the row without attaching it to parent. */
    public static TroubleRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_trouble_row, parent, false);
        // findViewById results go into the fields unchecked, so a row layout without, say,
        // fourth_button leaves fourthButton null. A top view that is not a LinearLayout makes the
        // cast throw.
        return new TroubleRowBinding((LinearLayout) root, root.findViewById(R.id.first_button),
                root.findViewById(R.id.second_button), root.findViewById(R.id.third_button),
                root.findViewById(R.id.fourth_button));
    }
}
