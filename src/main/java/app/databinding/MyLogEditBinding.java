/*
 * Holds direct references to an edit form's views: a custom keyboard, five TextInputEditText
 * fields with their label and divider views, a content view, a progress bar and an action button.
 * Every view arrives through the constructor; nothing here inflates a layout or looks views up.
 * All fields are final and marked non-null, so the caller must supply non-null views in the
 * declared parameter order. Once constructed, the set of views never changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;

public final class MyLogEditBinding {

    @NonNull
    public final CustomKeyboard customKeyboard;

    @NonNull
    public final View contentView;

    /**
     * The five input fields are numbered in constructor order; the numbers say nothing about their
     * position on screen.
     */
    @NonNull
    public final TextInputEditText inputEditText1;

    /**
     * labelView and dividerView fields are typed as plain View, so any view class passed for them
     * is stored as is, without a cast.
     */
    @NonNull
    public final View labelView1;

    @NonNull
    public final TextInputEditText inputEditText2;

    @NonNull
    public final View labelView2;

    @NonNull
    public final TextInputEditText inputEditText3;

    @NonNull
    public final View dividerView1;

    @NonNull
    public final TextInputEditText inputEditText4;

    @NonNull
    public final View dividerView2;

    @NonNull
    public final TextInputEditText inputEditText5;

    @NonNull
    public final View dividerView3;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Many parameters share a type, such as the TextInputEditText fields, the TextViews and the
     * Views, so two swapped arguments still compile but bind the wrong views; callers must follow
     * the declared order exactly.
     */
    public MyLogEditBinding(@NonNull ConstraintLayout rootView,
                            @NonNull CustomKeyboard customKeyboard,
                            @NonNull MaterialButton actionButton,
                            @NonNull View contentView, @NonNull TextInputEditText inputEditText1,
                            @NonNull TextView labelText1, @NonNull View labelView1,
                            @NonNull TextInputEditText inputEditText2, @NonNull TextView labelText2,
                            @NonNull TextView labelText3, @NonNull View labelView2,
                            @NonNull TextInputEditText inputEditText3, @NonNull TextView labelText4,
                            @NonNull View dividerView1, @NonNull TextInputEditText inputEditText4,
                            @NonNull TextView labelText5, @NonNull TextView labelText6,
                            @NonNull View dividerView2, @NonNull Group edittextGroup1,
                            @NonNull Group labelGroup, @NonNull TextInputEditText inputEditText5,
                            @NonNull TextView labelText7, @NonNull View dividerView3,
                            @NonNull ProgressBar progressBar, @NonNull ImageButton sheetClose,
                            @NonNull TextView sheetTitle, @NonNull MaterialButton actionButton2) {
        // The constructor does no null checks, so a null passed despite @NonNull is stored and
        // only fails when a field is later used.
        this.customKeyboard = customKeyboard;
        this.contentView = contentView;
        this.inputEditText1 = inputEditText1;
        this.labelView1 = labelView1;
        this.inputEditText2 = inputEditText2;
        this.labelView2 = labelView2;
        this.inputEditText3 = inputEditText3;
        this.dividerView1 = dividerView1;
        this.inputEditText4 = inputEditText4;
        this.dividerView2 = dividerView2;
        this.inputEditText5 = inputEditText5;
        this.dividerView3 = dividerView3;
        this.progressBar = progressBar;
        // The actionButton field is filled from actionButton2, the last argument, not from the
        // second parameter with the field's own name.
        this.actionButton = actionButton2;
    }
}
