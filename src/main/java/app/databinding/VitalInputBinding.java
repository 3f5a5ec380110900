/*
 * Inflates the vital input layout and binds seventy-five of its views to typed final fields in one
 * pass. inflate hands the new root to the private constructor, which looks up each id through find
 * in field order. find throws a NullPointerException naming the first id with no view, so either
 * every field is set or no binding is returned. getRoot returns the inflated root, which is not
 * attached to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;
import com.google.android.material.button.MaterialButton;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.ixvano.android.dhealthcare.R;

/** View binding of fragment_vital_input_sheet (the vital record sheet, app/cylenix/VitalInputSheet). */
public final class VitalInputBinding {
    /**
     * Private, unlike the view fields, and typed View; callers reach it through getRoot.
     */
    @NonNull
    private final View rootView;

    /**
     * Blood pressure uses paired fields: each TextInputEditText, such as bloodPressureHi, has a
     * TextView with the same name plus Display. Each Add input likewise has its own AddDisplay
     * TextView.
     */
    @NonNull
    public final TextInputEditText bloodPressureHi;

    @NonNull
    public final TextInputEditText bloodPressureHiAdd;

    @NonNull
    public final TextView bloodPressureHiAddDisplay;

    @NonNull
    public final TextView bloodPressureHiDisplay;

    /**
     * The hour and minute inputs follow the same pattern. Each also has a separate Fix TextView,
     * which is not an input.
     */
    @NonNull
    public final TextInputEditText bloodPressureHour;

    @NonNull
    public final TextInputEditText bloodPressureHourAdd;

    @NonNull
    public final TextView bloodPressureHourAddDisplay;

    @NonNull
    public final TextView bloodPressureHourDisplay;

    @NonNull
    public final TextView bloodPressureHourFix;

    @NonNull
    public final TextInputEditText bloodPressureLo;

    @NonNull
    public final TextInputEditText bloodPressureLoAdd;

    @NonNull
    public final TextView bloodPressureLoAddDisplay;

    @NonNull
    public final TextView bloodPressureLoDisplay;

    @NonNull
    public final TextInputEditText bloodPressureMinute;

    @NonNull
    public final TextInputEditText bloodPressureMinuteAdd;

    @NonNull
    public final TextView bloodPressureMinuteAddDisplay;

    @NonNull
    public final TextView bloodPressureMinuteDisplay;

    @NonNull
    public final TextView bloodPressureMinuteFix;

    /**
     * The two time groups are plain View fields, so only View methods such as setVisibility work
     * on them without a cast.
     */
    @NonNull
    public final View bloodPressureTimeFixGroup;

    @NonNull
    public final View bloodPressureTimeGroup;

    /**
     * bodyFat, heartRate, temperature and weight are also input and Display pairs, and heartRate
     * has an Add pair like blood pressure.
     */
    @NonNull
    public final TextInputEditText bodyFat;

    @NonNull
    public final TextView bodyFatDisplay;

    /**
     * closeButton, helpButton, createBloodPressureButton and showHabitDetailsButton are typed
     * View, so they take click listeners and visibility changes but need a cast for anything
     * button-specific.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final View container;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final View createBloodPressureButton;

    /**
     * dateButton and registerButton are the only MaterialButtons besides the life habit buttons
     * below.
     */
    @NonNull
    public final MaterialButton dateButton;

    @NonNull
    public final View doneContainer;

    @NonNull
    public final TextInputEditText heartRate;

    @NonNull
    public final TextInputEditText heartRateAdd;

    @NonNull
    public final TextView heartRateAddDisplay;

    @NonNull
    public final TextView heartRateDisplay;

    @NonNull
    public final View helpButton;

    /**
     * keyboard is the app's CustomKeyboard. Because find's cast is unchecked, a different view
     * class under R.id.keyboard throws ClassCastException at the assignment in the constructor.
     */
    @NonNull
    public final CustomKeyboard keyboard;

    /**
     * Diet, exercise, mood and sleepiness each have five rate buttons, numbered 1 to 5 in both
     * field and id names.
     */
    @NonNull
    public final MaterialButton lifeHabitsDietRate1;

    @NonNull
    public final MaterialButton lifeHabitsDietRate2;

    @NonNull
    public final MaterialButton lifeHabitsDietRate3;

    @NonNull
    public final MaterialButton lifeHabitsDietRate4;

    @NonNull
    public final MaterialButton lifeHabitsDietRate5;

    @NonNull
    public final MaterialButton lifeHabitsExerciseRate1;

    @NonNull
    public final MaterialButton lifeHabitsExerciseRate2;

    @NonNull
    public final MaterialButton lifeHabitsExerciseRate3;

    @NonNull
    public final MaterialButton lifeHabitsExerciseRate4;

    @NonNull
    public final MaterialButton lifeHabitsExerciseRate5;

    /**
     * Feces has eight value buttons, numbered 1 to 8, rather than five.
     */
    @NonNull
    public final MaterialButton lifeHabitsFecesValue1;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue2;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue3;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue4;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue5;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue6;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue7;

    @NonNull
    public final MaterialButton lifeHabitsFecesValue8;

    /**
     * lifeHabitsInput, lifeHabitsLayout and vitalInputLifeHabitsHide are typed View, like the
     * other group fields.
     */
    @NonNull
    public final View lifeHabitsInput;

    @NonNull
    public final View lifeHabitsLayout;

    @NonNull
    public final MaterialButton lifeHabitsMoodRate1;

    @NonNull
    public final MaterialButton lifeHabitsMoodRate2;

    @NonNull
    public final MaterialButton lifeHabitsMoodRate3;

    @NonNull
    public final MaterialButton lifeHabitsMoodRate4;

    @NonNull
    public final MaterialButton lifeHabitsMoodRate5;

    @NonNull
    public final MaterialButton lifeHabitsSleepinessRate1;

    @NonNull
    public final MaterialButton lifeHabitsSleepinessRate2;

    @NonNull
    public final MaterialButton lifeHabitsSleepinessRate3;

    @NonNull
    public final MaterialButton lifeHabitsSleepinessRate4;

    @NonNull
    public final MaterialButton lifeHabitsSleepinessRate5;

    /**
     * progressBar is looked up under R.id.progressBar, in camel case, unlike the snake_case ids of
     * the other views.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton registerButton;

    /**
     * scrollView keeps the NestedScrollView type, so its scroll methods are available without a
     * cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View showHabitDetailsButton;

    @NonNull
    public final TextInputEditText temperature;

    @NonNull
    public final TextView temperatureDisplay;

    @NonNull
    public final TextView title;

    @NonNull
    public final View vitalInputBloodPressureAddGroup;

    @NonNull
    public final View vitalInputLifeHabitsHide;

    @NonNull
    public final TextInputEditText weight;

    @NonNull
    public final TextView weightDisplay;

    /**
     * Assigns every final field from the given root in the order the fields are declared. A
     * missing id throws before the constructor returns, so no half-filled binding is ever handed
     * out.
     */
    private VitalInputBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each find infers T from the field's type, so this line expects a TextInputEditText under
        // R.id.blood_pressure_hi.
        bloodPressureHi = find(rootView, R.id.blood_pressure_hi);
        bloodPressureHiAdd = find(rootView, R.id.blood_pressure_hi_add);
        bloodPressureHiAddDisplay = find(rootView, R.id.blood_pressure_hi_add_display);
        bloodPressureHiDisplay = find(rootView, R.id.blood_pressure_hi_display);
        bloodPressureHour = find(rootView, R.id.blood_pressure_hour);
        bloodPressureHourAdd = find(rootView, R.id.blood_pressure_hour_add);
        bloodPressureHourAddDisplay = find(rootView, R.id.blood_pressure_hour_add_display);
        bloodPressureHourDisplay = find(rootView, R.id.blood_pressure_hour_display);
        bloodPressureHourFix = find(rootView, R.id.blood_pressure_hour_fix);
        bloodPressureLo = find(rootView, R.id.blood_pressure_lo);
        bloodPressureLoAdd = find(rootView, R.id.blood_pressure_lo_add);
        bloodPressureLoAddDisplay = find(rootView, R.id.blood_pressure_lo_add_display);
        bloodPressureLoDisplay = find(rootView, R.id.blood_pressure_lo_display);
        bloodPressureMinute = find(rootView, R.id.blood_pressure_minute);
        bloodPressureMinuteAdd = find(rootView, R.id.blood_pressure_minute_add);
        bloodPressureMinuteAddDisplay = find(rootView, R.id.blood_pressure_minute_add_display);
        bloodPressureMinuteDisplay = find(rootView, R.id.blood_pressure_minute_display);
        bloodPressureMinuteFix = find(rootView, R.id.blood_pressure_minute_fix);
        bloodPressureTimeFixGroup = find(rootView, R.id.blood_pressure_time_fix_group);
        bloodPressureTimeGroup = find(rootView, R.id.blood_pressure_time_group);
        bodyFat = find(rootView, R.id.body_fat);
        bodyFatDisplay = find(rootView, R.id.body_fat_display);
        // Ids are checked in this order, so if both close_button and help_button were missing, the
        // message would name close_button.
        closeButton = find(rootView, R.id.close_button);
        container = find(rootView, R.id.container);
        contentLayout = find(rootView, R.id.content_layout);
        createBloodPressureButton = find(rootView, R.id.create_blood_pressure_button);
        dateButton = find(rootView, R.id.date_button);
        doneContainer = find(rootView, R.id.done_container);
        heartRate = find(rootView, R.id.heart_rate);
        heartRateAdd = find(rootView, R.id.heart_rate_add);
        heartRateAddDisplay = find(rootView, R.id.heart_rate_add_display);
        heartRateDisplay = find(rootView, R.id.heart_rate_display);
        helpButton = find(rootView, R.id.help_button);
        keyboard = find(rootView, R.id.keyboard);
        lifeHabitsDietRate1 = find(rootView, R.id.life_habits_diet_rate1);
        lifeHabitsDietRate2 = find(rootView, R.id.life_habits_diet_rate2);
        lifeHabitsDietRate3 = find(rootView, R.id.life_habits_diet_rate3);
        lifeHabitsDietRate4 = find(rootView, R.id.life_habits_diet_rate4);
        lifeHabitsDietRate5 = find(rootView, R.id.life_habits_diet_rate5);
        lifeHabitsExerciseRate1 = find(rootView, R.id.life_habits_exercise_rate1);
        lifeHabitsExerciseRate2 = find(rootView, R.id.life_habits_exercise_rate2);
        lifeHabitsExerciseRate3 = find(rootView, R.id.life_habits_exercise_rate3);
        lifeHabitsExerciseRate4 = find(rootView, R.id.life_habits_exercise_rate4);
        lifeHabitsExerciseRate5 = find(rootView, R.id.life_habits_exercise_rate5);
        lifeHabitsFecesValue1 = find(rootView, R.id.life_habits_feces_value1);
        lifeHabitsFecesValue2 = find(rootView, R.id.life_habits_feces_value2);
        lifeHabitsFecesValue3 = find(rootView, R.id.life_habits_feces_value3);
        lifeHabitsFecesValue4 = find(rootView, R.id.life_habits_feces_value4);
        lifeHabitsFecesValue5 = find(rootView, R.id.life_habits_feces_value5);
        lifeHabitsFecesValue6 = find(rootView, R.id.life_habits_feces_value6);
        lifeHabitsFecesValue7 = find(rootView, R.id.life_habits_feces_value7);
        lifeHabitsFecesValue8 = find(rootView, R.id.life_habits_feces_value8);
        lifeHabitsInput = find(rootView, R.id.life_habits_input);
        lifeHabitsLayout = find(rootView, R.id.life_habits_layout);
        lifeHabitsMoodRate1 = find(rootView, R.id.life_habits_mood_rate1);
        lifeHabitsMoodRate2 = find(rootView, R.id.life_habits_mood_rate2);
        lifeHabitsMoodRate3 = find(rootView, R.id.life_habits_mood_rate3);
        lifeHabitsMoodRate4 = find(rootView, R.id.life_habits_mood_rate4);
        lifeHabitsMoodRate5 = find(rootView, R.id.life_habits_mood_rate5);
        lifeHabitsSleepinessRate1 = find(rootView, R.id.life_habits_sleepiness_rate1);
        lifeHabitsSleepinessRate2 = find(rootView, R.id.life_habits_sleepiness_rate2);
        lifeHabitsSleepinessRate3 = find(rootView, R.id.life_habits_sleepiness_rate3);
        lifeHabitsSleepinessRate4 = find(rootView, R.id.life_habits_sleepiness_rate4);
        lifeHabitsSleepinessRate5 = find(rootView, R.id.life_habits_sleepiness_rate5);
        progressBar = find(rootView, R.id.progressBar);
        registerButton = find(rootView, R.id.register_button);
        scrollView = find(rootView, R.id.scroll_view);
        showHabitDetailsButton = find(rootView, R.id.show_habit_details_button);
        temperature = find(rootView, R.id.temperature);
        temperatureDisplay = find(rootView, R.id.temperature_display);
        title = find(rootView, R.id.title);
        vitalInputBloodPressureAddGroup = find(rootView, R.id.vital_input_blood_pressure_add_group);
        vitalInputLifeHabitsHide = find(rootView, R.id.vital_input_life_habits_hide);
        weight = find(rootView, R.id.weight);
        // This is the last lookup; once it passes, all seventy-five fields are set.
        weightDisplay = find(rootView, R.id.weight_display);
    }

    /**
     * Returns the root created in inflate, the same view the fields were looked up in.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only way to build a binding, since the constructor is private.
     */
    @NonNull
    public static VitalInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater returns the layout's own top view, unattached, and
        // builds no layout params from its layout_ attributes.
        return new VitalInputBinding(inflater.inflate(R.layout.fragment_vital_input_sheet, null, false));
    }

    /**
     * The cast to T is unchecked because of erasure. The real type check happens where the result
     * is assigned, so a mismatch throws ClassCastException in the constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name for the message, in
            // package:id/name form.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
