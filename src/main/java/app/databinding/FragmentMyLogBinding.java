/*
 * Binds the views of the fragment_my_log layout to typed final fields, so callers can reach them
 * without looking them up again. The two-argument inflate inflates the layout without attaching
 * it. It then runs r_2.r for each required ID in a fixed order and stops at the first null result
 * by throwing a NullPointerException that names that ID. Only when every lookup succeeds does it
 * call the constructor, which just stores each reference. The three-argument inflate forwards to
 * it, and the getters return the same stored fields under other names; nothing is shared between
 * instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * Holds one final reference per bound view and has no setters, so a binding stays tied to the view
 * tree it was built from; a fresh tree needs a new inflate call.
 */
public final class FragmentMyLogBinding {
  /**
   * The inflated layout root itself, cast from the View that LayoutInflater returns; getRoot()
   * hands back this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields drop the my_log prefix of their layout IDs, so fiveHabits holds the view found under
   * R.id.my_log_5_habits; keep that mapping in mind when matching a field to the layout.
   */
  @NonNull
  public final ConstraintLayout fiveHabits;

  @NonNull
  public final ImageView fiveHabitsDiet;

  @NonNull
  public final TextView fiveHabitsDietTitle;

  @NonNull
  public final ImageView fiveHabitsExercise;

  @NonNull
  public final TextView fiveHabitsExerciseTitle;

  @NonNull
  public final ImageView fiveHabitsFeces;

  @NonNull
  public final TextView fiveHabitsFecesTitle;

  @NonNull
  public final ImageView fiveHabitsMood;

  @NonNull
  public final TextView fiveHabitsMoodTitle;

  @NonNull
  public final ImageView fiveHabitsSleepiness;

  @NonNull
  public final TextView fiveHabitsSleepinessTitle;

  @NonNull
  public final ConstraintLayout bloodPressure;

  @NonNull
  public final ImageView bloodPressureDiastolicDiff;

  @NonNull
  public final TextView bloodPressureDiastolicValue;

  @NonNull
  public final TextView bloodPressureRefDate;

  @NonNull
  public final ImageView bloodPressureSystolicDiff;

  @NonNull
  public final TextView bloodPressureSystolicValue;

  @NonNull
  public final ConstraintLayout bodyTemperature;

  @NonNull
  public final ImageView bodyTemperatureDiff;

  @NonNull
  public final TextView bodyTemperatureRefDate;

  @NonNull
  public final TextView bodyTemperatureValue;

  @NonNull
  public final TextView currentDate;

  /**
   * The three header fields are typed as plain View because inflate stores their lookup results
   * without a cast, so the layout may use any view class at those IDs.
   */
  @NonNull
  public final View headerBarometer;

  @NonNull
  public final View headerCondition;

  @NonNull
  public final View headerLifeHabit;

  /**
   * Also returned by getRecordedCount(), under that different name.
   */
  @NonNull
  public final TextView headerLifeHabitCount;

  /**
   * prevDate and nextDate are bound as plain ImageViews; inflate attaches no listeners to them or
   * to any other view.
   */
  @NonNull
  public final ImageView nextDate;

  @NonNull
  public final ImageView prevDate;

  @NonNull
  public final ConstraintLayout step;

  @NonNull
  public final ImageView stepDiff;

  @NonNull
  public final TextView stepRefDate;

  @NonNull
  public final TextView stepValue;

  @NonNull
  public final ConstraintLayout weight;

  @NonNull
  public final ImageView weightDiff;

  @NonNull
  public final TextView weightRefDate;

  @NonNull
  public final TextView weightValue;

  /**
   * progressBar and webViewProgressBar are different views, found under R.id.progressBar and
   * R.id.web_view_progress_bar; both have the ProgressBar type, so the compiler will not catch a
   * mix-up between them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  public FragmentMyLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fiveHabits, @NonNull ImageView fiveHabitsDiet,
      @NonNull TextView fiveHabitsDietTitle, @NonNull ImageView fiveHabitsExercise,
      @NonNull TextView fiveHabitsExerciseTitle, @NonNull ImageView fiveHabitsFeces,
      @NonNull TextView fiveHabitsFecesTitle, @NonNull ImageView fiveHabitsMood,
      @NonNull TextView fiveHabitsMoodTitle, @NonNull ImageView fiveHabitsSleepiness,
      @NonNull TextView fiveHabitsSleepinessTitle, @NonNull ConstraintLayout bloodPressure,
      @NonNull ImageView bloodPressureDiastolicDiff,
      @NonNull TextView bloodPressureDiastolicValue, @NonNull TextView bloodPressureRefDate,
      @NonNull ImageView bloodPressureSystolicDiff,
      @NonNull TextView bloodPressureSystolicValue, @NonNull ConstraintLayout bodyTemperature,
      @NonNull ImageView bodyTemperatureDiff,
      @NonNull TextView bodyTemperatureRefDate, @NonNull TextView bodyTemperatureValue,
      @NonNull TextView currentDate, @NonNull View headerBarometer, @NonNull View headerCondition,
      @NonNull View headerLifeHabit, @NonNull TextView headerLifeHabitCount,
      @NonNull ImageView nextDate, @NonNull ImageView prevDate, @NonNull ConstraintLayout step,
      @NonNull ImageView stepDiff,
      @NonNull TextView stepRefDate, @NonNull TextView stepValue, @NonNull ConstraintLayout weight,
      @NonNull ImageView weightDiff,
      @NonNull TextView weightRefDate, @NonNull TextView weightValue,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgressBar) {
    // Every field is final, so each must be assigned exactly once in this constructor or the class
    // will not compile; the order simply mirrors the parameter list.
    this.rootView = rootView;
    this.fiveHabits = fiveHabits;
    this.fiveHabitsDiet = fiveHabitsDiet;
    this.fiveHabitsDietTitle = fiveHabitsDietTitle;
    this.fiveHabitsExercise = fiveHabitsExercise;
    this.fiveHabitsExerciseTitle = fiveHabitsExerciseTitle;
    this.fiveHabitsFeces = fiveHabitsFeces;
    this.fiveHabitsFecesTitle = fiveHabitsFecesTitle;
    this.fiveHabitsMood = fiveHabitsMood;
    this.fiveHabitsMoodTitle = fiveHabitsMoodTitle;
    this.fiveHabitsSleepiness = fiveHabitsSleepiness;
    this.fiveHabitsSleepinessTitle = fiveHabitsSleepinessTitle;
    this.bloodPressure = bloodPressure;
    this.bloodPressureDiastolicDiff = bloodPressureDiastolicDiff;
    this.bloodPressureDiastolicValue = bloodPressureDiastolicValue;
    this.bloodPressureRefDate = bloodPressureRefDate;
    this.bloodPressureSystolicDiff = bloodPressureSystolicDiff;
    this.bloodPressureSystolicValue = bloodPressureSystolicValue;
    this.bodyTemperature = bodyTemperature;
    this.bodyTemperatureDiff = bodyTemperatureDiff;
    this.bodyTemperatureRefDate = bodyTemperatureRefDate;
    this.bodyTemperatureValue = bodyTemperatureValue;
    this.currentDate = currentDate;
    this.headerBarometer = headerBarometer;
    this.headerCondition = headerCondition;
    this.headerLifeHabit = headerLifeHabit;
    this.headerLifeHabitCount = headerLifeHabitCount;
    this.nextDate = nextDate;
    this.prevDate = prevDate;
    this.step = step;
    this.stepDiff = stepDiff;
    this.stepRefDate = stepRefDate;
    this.stepValue = stepValue;
    this.weight = weight;
    this.weightDiff = weightDiff;
    this.weightRefDate = weightRefDate;
    this.weightValue = weightValue;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  /**
   * On every normal exit the result is non-null, because a missing required view ends in a thrown
   * NullPointerException rather than a null return; a layout change that removes or renames one of
   * these IDs therefore surfaces on the first inflate.
   */
  @NonNull
  public static FragmentMyLogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the view is not added to parent; a non-null parent still lets
    // LayoutInflater build the root's layout params from it, while a null parent leaves them
    // unset.
    View rootView = inflater.inflate(R.layout.fragment_my_log, parent, false);
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a forward jump: each break skips past the return to the code that
    // reports id. For the message to name the failing view, id must be set before every lookup, as
    // each step here does.
    missingId: {
      id = R.id.constraint_layout;
      // Casting null succeeds in Java, so a missing view reaches the null check below. A view of
      // another class, though, fails the cast with ClassCastException before that check, and no
      // missing-ID message is built.
      ConstraintLayout constraintLayout = (ConstraintLayout) r_2.r(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several IDs are absent only the first in the
      // sequence is reported; with both my_log_5_habits and my_log_weight gone, for example, the
      // message names my_log_5_habits.
      id = R.id.my_log_5_habits;
      ConstraintLayout myLog5Habits = (ConstraintLayout) r_2.r(rootView, id);
      if (myLog5Habits == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_diet;
      ImageView myLog5HabitsDiet = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsDiet == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_diet_title;
      TextView myLog5HabitsDietTitle = (TextView) r_2.r(rootView, id);
      if (myLog5HabitsDietTitle == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_exercise;
      ImageView myLog5HabitsExercise = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsExercise == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_exercise_title;
      TextView myLog5HabitsExerciseTitle = (TextView) r_2.r(rootView, id);
      if (myLog5HabitsExerciseTitle == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_feces;
      ImageView myLog5HabitsFeces = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsFeces == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_feces_title;
      TextView myLog5HabitsFecesTitle = (TextView) r_2.r(rootView, id);
      if (myLog5HabitsFecesTitle == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_icon;
      ImageView myLog5HabitsIcon = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsIcon == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_mood;
      ImageView myLog5HabitsMood = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsMood == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_mood_title;
      TextView myLog5HabitsMoodTitle = (TextView) r_2.r(rootView, id);
      if (myLog5HabitsMoodTitle == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_sleepiness;
      ImageView myLog5HabitsSleepiness = (ImageView) r_2.r(rootView, id);
      if (myLog5HabitsSleepiness == null) {
        break missingId;
      }

      id = R.id.my_log_5_habits_sleepiness_title;
      TextView myLog5HabitsSleepinessTitle = (TextView) r_2.r(rootView, id);
      if (myLog5HabitsSleepinessTitle == null) {
        break missingId;
      }

      // Expected to be a LinearLayout, unlike the ConstraintLayout sections around it; if the
      // layout changes this view's class, the cast here must change with it.
      id = R.id.my_log_5_habits_values;
      LinearLayout myLog5HabitsValues = (LinearLayout) r_2.r(rootView, id);
      if (myLog5HabitsValues == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure;
      ConstraintLayout myLogBloodPressure = (ConstraintLayout) r_2.r(rootView, id);
      if (myLogBloodPressure == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_diastolic_diff;
      ImageView myLogBloodPressureDiastolicDiff = (ImageView) r_2.r(rootView, id);
      if (myLogBloodPressureDiastolicDiff == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_diastolic_title;
      TextView myLogBloodPressureDiastolicTitle = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureDiastolicTitle == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_diastolic_unit;
      TextView myLogBloodPressureDiastolicUnit = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureDiastolicUnit == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_diastolic_value;
      TextView myLogBloodPressureDiastolicValue = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureDiastolicValue == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_icon;
      ImageView myLogBloodPressureIcon = (ImageView) r_2.r(rootView, id);
      if (myLogBloodPressureIcon == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_ref;
      TextView myLogBloodPressureRef = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureRef == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_ref_date;
      TextView myLogBloodPressureRefDate = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureRefDate == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_systolic_diff;
      ImageView myLogBloodPressureSystolicDiff = (ImageView) r_2.r(rootView, id);
      if (myLogBloodPressureSystolicDiff == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_systolic_title;
      TextView myLogBloodPressureSystolicTitle = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureSystolicTitle == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_systolic_unit;
      TextView myLogBloodPressureSystolicUnit = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureSystolicUnit == null) {
        break missingId;
      }

      id = R.id.my_log_blood_pressure_systolic_value;
      TextView myLogBloodPressureSystolicValue = (TextView) r_2.r(rootView, id);
      if (myLogBloodPressureSystolicValue == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is itself a View, so it is looked up and null-checked like any
      // other widget.
      id = R.id.my_log_blood_pressure_value_start_barrier;
      Barrier myLogBloodPressureValueStartBarrier = (Barrier) r_2.r(rootView, id);
      if (myLogBloodPressureValueStartBarrier == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature;
      ConstraintLayout myLogBodyTemperature = (ConstraintLayout) r_2.r(rootView, id);
      if (myLogBodyTemperature == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_diff;
      ImageView myLogBodyTemperatureDiff = (ImageView) r_2.r(rootView, id);
      if (myLogBodyTemperatureDiff == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_icon;
      ImageView myLogBodyTemperatureIcon = (ImageView) r_2.r(rootView, id);
      if (myLogBodyTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_ref;
      TextView myLogBodyTemperatureRef = (TextView) r_2.r(rootView, id);
      if (myLogBodyTemperatureRef == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_ref_date;
      TextView myLogBodyTemperatureRefDate = (TextView) r_2.r(rootView, id);
      if (myLogBodyTemperatureRefDate == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_unit;
      TextView myLogBodyTemperatureUnit = (TextView) r_2.r(rootView, id);
      if (myLogBodyTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.my_log_body_temperature_value;
      TextView myLogBodyTemperatureValue = (TextView) r_2.r(rootView, id);
      if (myLogBodyTemperatureValue == null) {
        break missingId;
      }

      id = R.id.my_log_current_date;
      TextView myLogCurrentDate = (TextView) r_2.r(rootView, id);
      if (myLogCurrentDate == null) {
        break missingId;
      }

      id = R.id.my_log_footnote;
      TextView myLogFootnote = (TextView) r_2.r(rootView, id);
      if (myLogFootnote == null) {
        break missingId;
      }

      // No cast here, so any view class at this ID is accepted and only absence stops inflation;
      // the condition and life-habit header lookups below work the same way.
      id = R.id.my_log_header_barometer;
      View myLogHeaderBarometer = r_2.r(rootView, id);
      if (myLogHeaderBarometer == null) {
        break missingId;
      }

      id = R.id.my_log_header_barometer_title;
      TextView myLogHeaderBarometerTitle = (TextView) r_2.r(rootView, id);
      if (myLogHeaderBarometerTitle == null) {
        break missingId;
      }

      id = R.id.my_log_header_condition;
      View myLogHeaderCondition = r_2.r(rootView, id);
      if (myLogHeaderCondition == null) {
        break missingId;
      }

      id = R.id.my_log_header_condition_title;
      TextView myLogHeaderConditionTitle = (TextView) r_2.r(rootView, id);
      if (myLogHeaderConditionTitle == null) {
        break missingId;
      }

      id = R.id.my_log_header_life_habit;
      View myLogHeaderLifeHabit = r_2.r(rootView, id);
      if (myLogHeaderLifeHabit == null) {
        break missingId;
      }

      id = R.id.my_log_header_life_habit_count;
      TextView myLogHeaderLifeHabitCount = (TextView) r_2.r(rootView, id);
      if (myLogHeaderLifeHabitCount == null) {
        break missingId;
      }

      id = R.id.my_log_header_life_habit_title;
      TextView myLogHeaderLifeHabitTitle = (TextView) r_2.r(rootView, id);
      if (myLogHeaderLifeHabitTitle == null) {
        break missingId;
      }

      id = R.id.my_log_health_barometer;
      ConstraintLayout myLogHealthBarometer = (ConstraintLayout) r_2.r(rootView, id);
      if (myLogHealthBarometer == null) {
        break missingId;
      }

      id = R.id.my_log_next_date;
      ImageView myLogNextDate = (ImageView) r_2.r(rootView, id);
      if (myLogNextDate == null) {
        break missingId;
      }

      id = R.id.my_log_prev_date;
      ImageView myLogPrevDate = (ImageView) r_2.r(rootView, id);
      if (myLogPrevDate == null) {
        break missingId;
      }

      id = R.id.my_log_step;
      ConstraintLayout myLogStep = (ConstraintLayout) r_2.r(rootView, id);
      if (myLogStep == null) {
        break missingId;
      }

      id = R.id.my_log_step_diff;
      ImageView myLogStepDiff = (ImageView) r_2.r(rootView, id);
      if (myLogStepDiff == null) {
        break missingId;
      }

      id = R.id.my_log_step_icon;
      ImageView myLogStepIcon = (ImageView) r_2.r(rootView, id);
      if (myLogStepIcon == null) {
        break missingId;
      }

      id = R.id.my_log_step_ref;
      TextView myLogStepRef = (TextView) r_2.r(rootView, id);
      if (myLogStepRef == null) {
        break missingId;
      }

      id = R.id.my_log_step_ref_date;
      TextView myLogStepRefDate = (TextView) r_2.r(rootView, id);
      if (myLogStepRefDate == null) {
        break missingId;
      }

      id = R.id.my_log_step_unit;
      TextView myLogStepUnit = (TextView) r_2.r(rootView, id);
      if (myLogStepUnit == null) {
        break missingId;
      }

      id = R.id.my_log_step_value;
      TextView myLogStepValue = (TextView) r_2.r(rootView, id);
      if (myLogStepValue == null) {
        break missingId;
      }

      id = R.id.my_log_weight;
      ConstraintLayout myLogWeight = (ConstraintLayout) r_2.r(rootView, id);
      if (myLogWeight == null) {
        break missingId;
      }

      id = R.id.my_log_weight_diff;
      ImageView myLogWeightDiff = (ImageView) r_2.r(rootView, id);
      if (myLogWeightDiff == null) {
        break missingId;
      }

      id = R.id.my_log_weight_icon;
      ImageView myLogWeightIcon = (ImageView) r_2.r(rootView, id);
      if (myLogWeightIcon == null) {
        break missingId;
      }

      id = R.id.my_log_weight_ref;
      TextView myLogWeightRef = (TextView) r_2.r(rootView, id);
      if (myLogWeightRef == null) {
        break missingId;
      }

      id = R.id.my_log_weight_ref_date;
      TextView myLogWeightRefDate = (TextView) r_2.r(rootView, id);
      if (myLogWeightRefDate == null) {
        break missingId;
      }

      id = R.id.my_log_weight_unit;
      TextView myLogWeightUnit = (TextView) r_2.r(rootView, id);
      if (myLogWeightUnit == null) {
        break missingId;
      }

      id = R.id.my_log_weight_value;
      TextView myLogWeightValue = (TextView) r_2.r(rootView, id);
      if (myLogWeightValue == null) {
        break missingId;
      }

      // This ID is progressBar in camelCase, unlike the snake_case IDs around it; the R.id field
      // name is generated from the layout's android:id, so the two must match exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) r_2.r(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = (ProgressBar) r_2.r(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // Reached only when every check above passed, so every argument is non-null. Arguments
      // follow the constructor order exactly, and each myLog-prefixed local goes to the field
      // without that prefix, e.g. myLogStepRefDate to stepRefDate. rootView is cast to
      // ConstraintLayout, so a layout whose root is another class fails here with
      // ClassCastException even though every child was found.
      return new FragmentMyLogBinding((ConstraintLayout) rootView, myLog5Habits,
          myLog5HabitsDiet, myLog5HabitsDietTitle, myLog5HabitsExercise,
          myLog5HabitsExerciseTitle, myLog5HabitsFeces, myLog5HabitsFecesTitle,
          myLog5HabitsMood, myLog5HabitsMoodTitle, myLog5HabitsSleepiness,
          myLog5HabitsSleepinessTitle, myLogBloodPressure, myLogBloodPressureDiastolicDiff,
          myLogBloodPressureDiastolicValue, myLogBloodPressureRefDate,
          myLogBloodPressureSystolicDiff, myLogBloodPressureSystolicValue, myLogBodyTemperature,
          myLogBodyTemperatureDiff, myLogBodyTemperatureRefDate, myLogBodyTemperatureValue,
          myLogCurrentDate, myLogHeaderBarometer, myLogHeaderCondition, myLogHeaderLifeHabit,
          myLogHeaderLifeHabitCount, myLogNextDate, myLogPrevDate, myLogStep, myLogStepDiff,
          myLogStepRefDate, myLogStepValue, myLogWeight, myLogWeightDiff, myLogWeightRefDate,
          myLogWeightValue, progressBar, webView, webViewProgressBar);
    }
    // Reached only through a break, with id still holding the ID whose lookup gave null.
    // getResourceName turns it into the package:type/entry form, so a missing my_log_weight_unit
    // yields a message ending in id/my_log_weight_unit. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch exceptions from inflate should expect a NullPointerException for a
    // missing view, with the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates the page; the page is never attached here, whatever attachToParent says. */
  public static FragmentMyLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The flag never reaches LayoutInflater, so callers that need the page attached must add
    // getRoot() to the parent themselves.
    return inflate(inflater, parent);
  }

  /**
   * Returns the same object as the public rootView field; its type is ConstraintLayout because the
   * two-argument inflate casts the inflated root to it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The views under the names the my-log page uses. */
  public ConstraintLayout getStepLayout() {
    // Each getter returns its final field unchanged, so a getter and its field always give the
    // same object; step is the view found under R.id.my_log_step.
    return step;
  }

  public ConstraintLayout getWeightLayout() {
    // Returns weight, the view found under R.id.my_log_weight; only the Layout suffix differs from
    // the field name.
    return weight;
  }

  public ConstraintLayout getBloodPressureLayout() {
    return bloodPressure;
  }

  public ConstraintLayout getBodyTemperatureLayout() {
    return bodyTemperature;
  }

  /**
   * Returns fiveHabits, the section found under R.id.my_log_5_habits; the getter name adds Area
   * and keeps the MyLog5Habits spelling that the field drops.
   */
  public ConstraintLayout getMyLog5HabitsArea() {
    return fiveHabits;
  }

  /**
   * The name differs from its field: this returns headerLifeHabitCount, the TextView found under
   * R.id.my_log_header_life_habit_count, not a count value.
   */
  public TextView getRecordedCount() {
    return headerLifeHabitCount;
  }

  /**
   * The five icon getters return the ImageView fields fiveHabitsSleepiness, fiveHabitsMood and so
   * on, found under the matching my_log_5_habits IDs; the Icon suffix appears only in the getter
   * names.
   */
  public ImageView getMyLog5HabitsSleepinessIcon() {
    return fiveHabitsSleepiness;
  }

  public ImageView getMyLog5HabitsMoodIcon() {
    return fiveHabitsMood;
  }

  public ImageView getMyLog5HabitsFecesIcon() {
    return fiveHabitsFeces;
  }

  public ImageView getMyLog5HabitsExerciseIcon() {
    return fiveHabitsExercise;
  }

  public ImageView getMyLog5HabitsDietIcon() {
    return fiveHabitsDiet;
  }

  /**
   * The title getters pair with the icon getters above, each returning the TextView found under
   * the matching _title ID.
   */
  public TextView getMyLog5HabitsSleepinessTitle() {
    return fiveHabitsSleepinessTitle;
  }

  public TextView getMyLog5HabitsMoodTitle() {
    return fiveHabitsMoodTitle;
  }

  public TextView getMyLog5HabitsFecesTitle() {
    return fiveHabitsFecesTitle;
  }

  public TextView getMyLog5HabitsExerciseTitle() {
    return fiveHabitsExerciseTitle;
  }

  /**
   * For example, getMyLog5HabitsDietTitle gives the view found at R.id.my_log_5_habits_diet_title,
   * stored in fiveHabitsDietTitle.
   */
  public TextView getMyLog5HabitsDietTitle() {
    return fiveHabitsDietTitle;
  }
}
