/*
 * Keeps direct, typed references to the views of the layout
 * R.layout.fragment_my_log_data_graph_blood_pressure, so callers can reach them without looking
 * them up again. The static inflate method inflates that layout without attaching it. It then
 * checks each required child id in a fixed order, and the first null result jumps out of a labeled
 * block to throw a NullPointerException that names the id. When every check passes, the views are
 * handed positionally to the constructor, which stores them in public final fields. If a
 * FragmentMyLogDataGraphBloodPressureBinding$IOException is caught, inflate returns null instead
 * of a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentMyLogDataGraphBloodPressureBinding$IOException;
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner;

/**
 * Declared final and has no methods, so an instance only carries the references it was built with.
 * The fields are final, so no reference changes after construction. The views they point to stay
 * mutable and are updated through these fields by whatever code holds the binding.
 */
public final class BloodPressureGraphBinding {
  @NonNull
  public final TextView averageBloodPressureHiDiffFirst;

  /**
   * An ImageView rather than a TextView, so inflate's cast requires the layout element with this
   * id to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView averageBloodPressureHiDiffIconFirst;

  @NonNull
  public final ImageView averageBloodPressureHiDiffIconSecond;

  @NonNull
  public final TextView averageBloodPressureHiDiffSecond;

  @NonNull
  public final TextView averageBloodPressureHiFirst;

  @NonNull
  public final TextView averageBloodPressureHiSecond;

  @NonNull
  public final TextView averageBloodPressureLoDiffFirst;

  @NonNull
  public final ImageView averageBloodPressureLoDiffIconFirst;

  @NonNull
  public final ImageView averageBloodPressureLoDiffIconSecond;

  @NonNull
  public final TextView averageBloodPressureLoDiffSecond;

  @NonNull
  public final TextView averageBloodPressureLoFirst;

  @NonNull
  public final TextView averageBloodPressureLoSecond;

  @NonNull
  public final TextView averageHeartRateDiffFirst;

  @NonNull
  public final ImageView averageHeartRateDiffIconFirst;

  @NonNull
  public final ImageView averageHeartRateDiffIconSecond;

  @NonNull
  public final TextView averageHeartRateDiffSecond;

  @NonNull
  public final TextView averageHeartRateFirst;

  @NonNull
  public final TextView averageHeartRateSecond;

  /**
   * The label and start-date views are paired First/Second like the value views. In the thisPeriod
   * group, the matching pair is named Date rather than StartDate.
   */
  @NonNull
  public final TextView averageLabelFirst;

  @NonNull
  public final TextView averageLabelSecond;

  @NonNull
  public final TextView averageStartDateFirst;

  @NonNull
  public final TextView averageStartDateSecond;

  /**
   * Only the three outer row containers (average, lastPeriod, thisPeriod) get fields. The
   * per-column containers inside them are looked up in inflate so that their absence aborts it,
   * but they are not passed on.
   */
  @NonNull
  public final ConstraintLayout dataListAverage;

  @NonNull
  public final ConstraintLayout dataListLastPeriod;

  @NonNull
  public final ConstraintLayout dataListThisPeriod;

  @NonNull
  public final TextView displayDailyAverage;

  @NonNull
  public final TextView displayMorningNight;

  /**
   * Typed as plain View, and inflate assigns it without a cast, so any View subclass in the layout
   * is accepted for this id. The same holds for the three dividers below.
   */
  @NonNull
  public final View displaySelectorDivider1;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The month value and month label are kept, but the matching year label is only checked for
   * presence in inflate and has no field.
   */
  @NonNull
  public final TextView graphDateMonth;

  @NonNull
  public final TextView graphDateMonthLabel;

  /**
   * The back and forward date buttons are cast to MaterialButton in inflate. Changing the layout
   * element to a plain Button would throw ClassCastException at that cast rather than returning
   * null from the lookup.
   */
  @NonNull
  public final MaterialButton graphDateSelectorBack;

  @NonNull
  public final MaterialButton graphDateSelectorForward;

  @NonNull
  public final TextView graphDateYear;

  /**
   * The only graph unit label with a field. The left and right unit labels must exist for inflate
   * to succeed, but they are not stored here.
   */
  @NonNull
  public final TextView graphUnitLabelBottom;

  /**
   * A CombinedChart from the MPAndroidChart library, which can draw several data types in one
   * chart. inflate casts the view found under R.id.graph_view to this type.
   */
  @NonNull
  public final CombinedChart graphView;

  /**
   * Bound from R.id.group_legend_merged_blood_pressure. The field name drops the group_ prefix, so
   * a text search of the layout for the field name will not find the id.
   */
  @NonNull
  public final Group legendMergedBloodPressure;

  /**
   * Bound from R.id.group_legend_separate_blood_pressure and named without the group_ prefix, like
   * the merged-legend field above it.
   */
  @NonNull
  public final Group legendSeparateBloodPressure;

  /**
   * Typed as ImageView, not a button class. inflate's cast requires an ImageView or a subclass
   * under R.id.help_button.
   */
  @NonNull
  public final ImageView helpButton;

  /**
   * The lastPeriod fields mirror the average group one for one: value, Diff text and DiffIcon for
   * each of Hi, Lo and HeartRate, each in First and Second form, plus labels and start dates.
   */
  @NonNull
  public final TextView lastPeriodBloodPressureHiDiffFirst;

  @NonNull
  public final ImageView lastPeriodBloodPressureHiDiffIconFirst;

  @NonNull
  public final ImageView lastPeriodBloodPressureHiDiffIconSecond;

  @NonNull
  public final TextView lastPeriodBloodPressureHiDiffSecond;

  @NonNull
  public final TextView lastPeriodBloodPressureHiFirst;

  @NonNull
  public final TextView lastPeriodBloodPressureHiSecond;

  @NonNull
  public final TextView lastPeriodBloodPressureLoDiffFirst;

  @NonNull
  public final ImageView lastPeriodBloodPressureLoDiffIconFirst;

  @NonNull
  public final ImageView lastPeriodBloodPressureLoDiffIconSecond;

  @NonNull
  public final TextView lastPeriodBloodPressureLoDiffSecond;

  @NonNull
  public final TextView lastPeriodBloodPressureLoFirst;

  @NonNull
  public final TextView lastPeriodBloodPressureLoSecond;

  @NonNull
  public final TextView lastPeriodHeartRateDiffFirst;

  @NonNull
  public final ImageView lastPeriodHeartRateDiffIconFirst;

  @NonNull
  public final ImageView lastPeriodHeartRateDiffIconSecond;

  @NonNull
  public final TextView lastPeriodHeartRateDiffSecond;

  @NonNull
  public final TextView lastPeriodHeartRateFirst;

  @NonNull
  public final TextView lastPeriodHeartRateSecond;

  @NonNull
  public final TextView lastPeriodLabelFirst;

  @NonNull
  public final TextView lastPeriodLabelSecond;

  @NonNull
  public final TextView lastPeriodStartDateFirst;

  @NonNull
  public final TextView lastPeriodStartDateSecond;

  /**
   * The three legend shapes are plain Views, assigned in inflate without a cast. Their label
   * TextViews and the heart-rate legend shape and label are required during inflate but have no
   * fields.
   */
  @NonNull
  public final View legendBloodPressureForm;

  @NonNull
  public final View legendBloodPressureMoForm;

  @NonNull
  public final View legendBloodPressureNiForm;

  /**
   * The scroll container is kept here. Nothing in this class reads it beyond storing the
   * reference.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * CustomSpinner is a project type, and inflate casts the view under R.id.spinner to it, so the
   * layout must declare that exact class or a subclass.
   */
  @NonNull
  public final CustomSpinner spinner;

  /**
   * The thisPeriod group has value, label and date views in First/Second pairs but no Diff or
   * DiffIcon views, unlike the average and lastPeriod groups.
   */
  @NonNull
  public final TextView thisPeriodBloodPressureHiFirst;

  @NonNull
  public final TextView thisPeriodBloodPressureHiSecond;

  @NonNull
  public final TextView thisPeriodBloodPressureLoFirst;

  @NonNull
  public final TextView thisPeriodBloodPressureLoSecond;

  @NonNull
  public final TextView thisPeriodDateFirst;

  @NonNull
  public final TextView thisPeriodDateSecond;

  @NonNull
  public final TextView thisPeriodHeartRateFirst;

  @NonNull
  public final TextView thisPeriodHeartRateSecond;

  @NonNull
  public final TextView thisPeriodLabelFirst;

  @NonNull
  public final TextView thisPeriodLabelSecond;

  /**
   * Looked up last in inflate. If every other view exists and only this one is missing, the
   * exception message names web_view.
   */
  @NonNull
  public final WebView webView;

  /**
   * Declared last but passed as the first constructor argument. inflate fills it by casting the
   * inflated root, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments are matched by position only, and many neighbouring parameters share the TextView or
   * ImageView type. Swapping two of them in the call from inflate still compiles but wires the
   * wrong view to a field. Nothing here checks for null. The values are stored as given.
   */
  public BloodPressureGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageBloodPressureHiDiffFirst,
      @NonNull ImageView averageBloodPressureHiDiffIconFirst,
      @NonNull ImageView averageBloodPressureHiDiffIconSecond,
      @NonNull TextView averageBloodPressureHiDiffSecond,
      @NonNull TextView averageBloodPressureHiFirst,
      @NonNull TextView averageBloodPressureHiSecond,
      @NonNull TextView averageBloodPressureLoDiffFirst,
      @NonNull ImageView averageBloodPressureLoDiffIconFirst,
      @NonNull ImageView averageBloodPressureLoDiffIconSecond,
      @NonNull TextView averageBloodPressureLoDiffSecond,
      @NonNull TextView averageBloodPressureLoFirst, @NonNull TextView averageBloodPressureLoSecond,
      @NonNull TextView averageHeartRateDiffFirst, @NonNull ImageView averageHeartRateDiffIconFirst,
      @NonNull ImageView averageHeartRateDiffIconSecond,
      @NonNull TextView averageHeartRateDiffSecond, @NonNull TextView averageHeartRateFirst,
      @NonNull TextView averageHeartRateSecond, @NonNull TextView averageLabelFirst,
      @NonNull TextView averageLabelSecond, @NonNull TextView averageStartDateFirst,
      @NonNull TextView averageStartDateSecond, @NonNull ConstraintLayout dataListAverage,
      @NonNull ConstraintLayout dataListLastPeriod, @NonNull ConstraintLayout dataListThisPeriod,
      @NonNull TextView displayDailyAverage, @NonNull TextView displayMorningNight,
      @NonNull View displaySelectorDivider1, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView graphDateMonth,
      @NonNull TextView graphDateMonthLabel, @NonNull MaterialButton graphDateSelectorBack,
      @NonNull MaterialButton graphDateSelectorForward, @NonNull TextView graphDateYear,
      @NonNull TextView graphUnitLabelBottom, @NonNull CombinedChart graphView,
      @NonNull Group legendMergedBloodPressure, @NonNull Group legendSeparateBloodPressure,
      @NonNull ImageView helpButton, @NonNull TextView lastPeriodBloodPressureHiDiffFirst,
      @NonNull ImageView lastPeriodBloodPressureHiDiffIconFirst,
      @NonNull ImageView lastPeriodBloodPressureHiDiffIconSecond,
      @NonNull TextView lastPeriodBloodPressureHiDiffSecond,
      @NonNull TextView lastPeriodBloodPressureHiFirst,
      @NonNull TextView lastPeriodBloodPressureHiSecond,
      @NonNull TextView lastPeriodBloodPressureLoDiffFirst,
      @NonNull ImageView lastPeriodBloodPressureLoDiffIconFirst,
      @NonNull ImageView lastPeriodBloodPressureLoDiffIconSecond,
      @NonNull TextView lastPeriodBloodPressureLoDiffSecond,
      @NonNull TextView lastPeriodBloodPressureLoFirst,
      @NonNull TextView lastPeriodBloodPressureLoSecond,
      @NonNull TextView lastPeriodHeartRateDiffFirst,
      @NonNull ImageView lastPeriodHeartRateDiffIconFirst,
      @NonNull ImageView lastPeriodHeartRateDiffIconSecond,
      @NonNull TextView lastPeriodHeartRateDiffSecond, @NonNull TextView lastPeriodHeartRateFirst,
      @NonNull TextView lastPeriodHeartRateSecond, @NonNull TextView lastPeriodLabelFirst,
      @NonNull TextView lastPeriodLabelSecond, @NonNull TextView lastPeriodStartDateFirst,
      @NonNull TextView lastPeriodStartDateSecond, @NonNull View legendBloodPressureForm,
      @NonNull View legendBloodPressureMoForm, @NonNull View legendBloodPressureNiForm,
      @NonNull ScrollView scrollView, @NonNull CustomSpinner spinner,
      @NonNull TextView thisPeriodBloodPressureHiFirst,
      @NonNull TextView thisPeriodBloodPressureHiSecond,
      @NonNull TextView thisPeriodBloodPressureLoFirst,
      @NonNull TextView thisPeriodBloodPressureLoSecond, @NonNull TextView thisPeriodDateFirst,
      @NonNull TextView thisPeriodDateSecond, @NonNull TextView thisPeriodHeartRateFirst,
      @NonNull TextView thisPeriodHeartRateSecond, @NonNull TextView thisPeriodLabelFirst,
      @NonNull TextView thisPeriodLabelSecond, @NonNull WebView webView) {
    // Each final field is assigned exactly once here, as Java requires. Adding a view to the
    // binding therefore needs a field, a parameter, an assignment here and a matching argument in
    // the call from inflate.
    this.rootView = rootView;
    this.averageBloodPressureHiDiffFirst = averageBloodPressureHiDiffFirst;
    this.averageBloodPressureHiDiffIconFirst = averageBloodPressureHiDiffIconFirst;
    this.averageBloodPressureHiDiffIconSecond = averageBloodPressureHiDiffIconSecond;
    this.averageBloodPressureHiDiffSecond = averageBloodPressureHiDiffSecond;
    this.averageBloodPressureHiFirst = averageBloodPressureHiFirst;
    this.averageBloodPressureHiSecond = averageBloodPressureHiSecond;
    this.averageBloodPressureLoDiffFirst = averageBloodPressureLoDiffFirst;
    this.averageBloodPressureLoDiffIconFirst = averageBloodPressureLoDiffIconFirst;
    this.averageBloodPressureLoDiffIconSecond = averageBloodPressureLoDiffIconSecond;
    this.averageBloodPressureLoDiffSecond = averageBloodPressureLoDiffSecond;
    this.averageBloodPressureLoFirst = averageBloodPressureLoFirst;
    this.averageBloodPressureLoSecond = averageBloodPressureLoSecond;
    this.averageHeartRateDiffFirst = averageHeartRateDiffFirst;
    this.averageHeartRateDiffIconFirst = averageHeartRateDiffIconFirst;
    this.averageHeartRateDiffIconSecond = averageHeartRateDiffIconSecond;
    this.averageHeartRateDiffSecond = averageHeartRateDiffSecond;
    this.averageHeartRateFirst = averageHeartRateFirst;
    this.averageHeartRateSecond = averageHeartRateSecond;
    this.averageLabelFirst = averageLabelFirst;
    this.averageLabelSecond = averageLabelSecond;
    this.averageStartDateFirst = averageStartDateFirst;
    this.averageStartDateSecond = averageStartDateSecond;
    this.dataListAverage = dataListAverage;
    this.dataListLastPeriod = dataListLastPeriod;
    this.dataListThisPeriod = dataListThisPeriod;
    this.displayDailyAverage = displayDailyAverage;
    this.displayMorningNight = displayMorningNight;
    this.displaySelectorDivider1 = displaySelectorDivider1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.graphDateMonth = graphDateMonth;
    this.graphDateMonthLabel = graphDateMonthLabel;
    this.graphDateSelectorBack = graphDateSelectorBack;
    this.graphDateSelectorForward = graphDateSelectorForward;
    this.graphDateYear = graphDateYear;
    this.graphUnitLabelBottom = graphUnitLabelBottom;
    this.graphView = graphView;
    this.legendMergedBloodPressure = legendMergedBloodPressure;
    this.legendSeparateBloodPressure = legendSeparateBloodPressure;
    // helpButton sits between the legend groups and the lastPeriod views in both the parameter
    // list and the argument list of inflate. Its position must stay the same in both.
    this.helpButton = helpButton;
    this.lastPeriodBloodPressureHiDiffFirst = lastPeriodBloodPressureHiDiffFirst;
    this.lastPeriodBloodPressureHiDiffIconFirst = lastPeriodBloodPressureHiDiffIconFirst;
    this.lastPeriodBloodPressureHiDiffIconSecond = lastPeriodBloodPressureHiDiffIconSecond;
    this.lastPeriodBloodPressureHiDiffSecond = lastPeriodBloodPressureHiDiffSecond;
    this.lastPeriodBloodPressureHiFirst = lastPeriodBloodPressureHiFirst;
    this.lastPeriodBloodPressureHiSecond = lastPeriodBloodPressureHiSecond;
    this.lastPeriodBloodPressureLoDiffFirst = lastPeriodBloodPressureLoDiffFirst;
    this.lastPeriodBloodPressureLoDiffIconFirst = lastPeriodBloodPressureLoDiffIconFirst;
    this.lastPeriodBloodPressureLoDiffIconSecond = lastPeriodBloodPressureLoDiffIconSecond;
    this.lastPeriodBloodPressureLoDiffSecond = lastPeriodBloodPressureLoDiffSecond;
    this.lastPeriodBloodPressureLoFirst = lastPeriodBloodPressureLoFirst;
    this.lastPeriodBloodPressureLoSecond = lastPeriodBloodPressureLoSecond;
    this.lastPeriodHeartRateDiffFirst = lastPeriodHeartRateDiffFirst;
    this.lastPeriodHeartRateDiffIconFirst = lastPeriodHeartRateDiffIconFirst;
    this.lastPeriodHeartRateDiffIconSecond = lastPeriodHeartRateDiffIconSecond;
    this.lastPeriodHeartRateDiffSecond = lastPeriodHeartRateDiffSecond;
    this.lastPeriodHeartRateFirst = lastPeriodHeartRateFirst;
    this.lastPeriodHeartRateSecond = lastPeriodHeartRateSecond;
    this.lastPeriodLabelFirst = lastPeriodLabelFirst;
    this.lastPeriodLabelSecond = lastPeriodLabelSecond;
    this.lastPeriodStartDateFirst = lastPeriodStartDateFirst;
    this.lastPeriodStartDateSecond = lastPeriodStartDateSecond;
    this.legendBloodPressureForm = legendBloodPressureForm;
    this.legendBloodPressureMoForm = legendBloodPressureMoForm;
    this.legendBloodPressureNiForm = legendBloodPressureNiForm;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.thisPeriodBloodPressureHiFirst = thisPeriodBloodPressureHiFirst;
    this.thisPeriodBloodPressureHiSecond = thisPeriodBloodPressureHiSecond;
    this.thisPeriodBloodPressureLoFirst = thisPeriodBloodPressureLoFirst;
    this.thisPeriodBloodPressureLoSecond = thisPeriodBloodPressureLoSecond;
    this.thisPeriodDateFirst = thisPeriodDateFirst;
    this.thisPeriodDateSecond = thisPeriodDateSecond;
    this.thisPeriodHeartRateFirst = thisPeriodHeartRateFirst;
    this.thisPeriodHeartRateSecond = thisPeriodHeartRateSecond;
    this.thisPeriodLabelFirst = thisPeriodLabelFirst;
    this.thisPeriodLabelSecond = thisPeriodLabelSecond;
    // The last assignment; the order of these assignments has no effect, since none reads another
    // field.
    this.webView = webView;
  }

  @Nullable
  public static BloodPressureGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so the root is not added to parent and the caller must attach it.
    // When parent is non-null it only supplies layout params for the root. When it is null, the
    // root's layout_ attributes have no parent to apply to.
    View rootView = inflater.inflate(R.layout.fragment_my_log_data_graph_blood_pressure, parent, false);
    // The try covers every lookup and the throw that follows the labeled block. The only catch
    // clause names FragmentMyLogDataGraphBloodPressureBinding$IOException, and it swallows that
    // exception.
    try {
      // Each required child view is looked up in turn; the first missing one is reported by name.
      int id;
      // A labeled block, not a loop: break missingId leaves it and continues at the resource-name
      // lookup after it, skipping the return. The local id keeps whatever value it had when the
      // break ran.
      missingId: {
        // id is set before each lookup so that, after a break, it still holds the id that failed.
        // For example, if average_blood_pressure_hi_diff_first is absent, the break happens here
        // with id equal to R.id.average_blood_pressure_hi_diff_first, and that name goes into the
        // exception.
        id = R.id.average_blood_pressure_hi_diff_first;
        // The cast runs before the null check. A view of the wrong type under this id throws
        // ClassCastException here, while a missing view yields null and takes the break.
        TextView averageBloodPressureHiDiffFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiDiffFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_diff_icon_first;
        ImageView averageBloodPressureHiDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (averageBloodPressureHiDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_diff_icon_second;
        ImageView averageBloodPressureHiDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (averageBloodPressureHiDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_diff_second;
        TextView averageBloodPressureHiDiffSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiDiffSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_first;
        TextView averageBloodPressureHiFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_second;
        TextView averageBloodPressureHiSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiSecond == null) {
          break missingId;
        }

        // The unit views are only checked for presence. They are not passed to the constructor,
        // yet if one is missing, inflate still throws for its id.
        id = R.id.average_blood_pressure_hi_unit_first;
        TextView averageBloodPressureHiUnitFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiUnitFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_hi_unit_second;
        TextView averageBloodPressureHiUnitSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureHiUnitSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_diff_first;
        TextView averageBloodPressureLoDiffFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoDiffFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_diff_icon_first;
        ImageView averageBloodPressureLoDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (averageBloodPressureLoDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_diff_icon_second;
        ImageView averageBloodPressureLoDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (averageBloodPressureLoDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_diff_second;
        TextView averageBloodPressureLoDiffSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoDiffSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_first;
        TextView averageBloodPressureLoFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_second;
        TextView averageBloodPressureLoSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoSecond == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_unit_first;
        TextView averageBloodPressureLoUnitFirst = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoUnitFirst == null) {
          break missingId;
        }

        id = R.id.average_blood_pressure_lo_unit_second;
        TextView averageBloodPressureLoUnitSecond = (TextView) r_2.r(rootView, id);
        if (averageBloodPressureLoUnitSecond == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_diff_first;
        TextView averageHeartRateDiffFirst = (TextView) r_2.r(rootView, id);
        if (averageHeartRateDiffFirst == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_diff_icon_first;
        ImageView averageHeartRateDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (averageHeartRateDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_diff_icon_second;
        ImageView averageHeartRateDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (averageHeartRateDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_diff_second;
        TextView averageHeartRateDiffSecond = (TextView) r_2.r(rootView, id);
        if (averageHeartRateDiffSecond == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_first;
        TextView averageHeartRateFirst = (TextView) r_2.r(rootView, id);
        if (averageHeartRateFirst == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_second;
        TextView averageHeartRateSecond = (TextView) r_2.r(rootView, id);
        if (averageHeartRateSecond == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_unit_first;
        TextView averageHeartRateUnitFirst = (TextView) r_2.r(rootView, id);
        if (averageHeartRateUnitFirst == null) {
          break missingId;
        }

        id = R.id.average_heart_rate_unit_second;
        TextView averageHeartRateUnitSecond = (TextView) r_2.r(rootView, id);
        if (averageHeartRateUnitSecond == null) {
          break missingId;
        }

        id = R.id.average_label_first;
        TextView averageLabelFirst = (TextView) r_2.r(rootView, id);
        if (averageLabelFirst == null) {
          break missingId;
        }

        id = R.id.average_label_second;
        TextView averageLabelSecond = (TextView) r_2.r(rootView, id);
        if (averageLabelSecond == null) {
          break missingId;
        }

        id = R.id.average_start_date_first;
        TextView averageStartDateFirst = (TextView) r_2.r(rootView, id);
        if (averageStartDateFirst == null) {
          break missingId;
        }

        id = R.id.average_start_date_second;
        TextView averageStartDateSecond = (TextView) r_2.r(rootView, id);
        if (averageStartDateSecond == null) {
          break missingId;
        }

        id = R.id.data_list_average;
        ConstraintLayout dataListAverage = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListAverage == null) {
          break missingId;
        }

        // The per-column containers of the average row are required but unbound. Only the
        // data_list_average row itself is kept in a field.
        id = R.id.data_list_average_blood_pressure_hi;
        ConstraintLayout dataListAverageBloodPressureHi = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListAverageBloodPressureHi == null) {
          break missingId;
        }

        id = R.id.data_list_average_blood_pressure_lo;
        ConstraintLayout dataListAverageBloodPressureLo = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListAverageBloodPressureLo == null) {
          break missingId;
        }

        id = R.id.data_list_average_heart_rate;
        ConstraintLayout dataListAverageHeartRate = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListAverageHeartRate == null) {
          break missingId;
        }

        id = R.id.data_list_average_label;
        ConstraintLayout dataListAverageLabel = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListAverageLabel == null) {
          break missingId;
        }

        // The header container and its column views are all required, but none of them reaches the
        // constructor. They matter only as presence checks.
        id = R.id.data_list_header;
        ConstraintLayout dataListHeader = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListHeader == null) {
          break missingId;
        }

        id = R.id.data_list_header_blood_pressure_hi;
        ConstraintLayout dataListHeaderBloodPressureHi = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListHeaderBloodPressureHi == null) {
          break missingId;
        }

        id = R.id.data_list_header_blood_pressure_hi_label;
        TextView dataListHeaderBloodPressureHiLabel = (TextView) r_2.r(rootView, id);
        if (dataListHeaderBloodPressureHiLabel == null) {
          break missingId;
        }

        id = R.id.data_list_header_blood_pressure_lo;
        TextView dataListHeaderBloodPressureLo = (TextView) r_2.r(rootView, id);
        if (dataListHeaderBloodPressureLo == null) {
          break missingId;
        }

        // Checked like the other header views: cast to TextView, tested for null and then left
        // unused after the check.
        id = R.id.data_list_header_dummy;
        TextView dataListHeaderDummy = (TextView) r_2.r(rootView, id);
        if (dataListHeaderDummy == null) {
          break missingId;
        }

        id = R.id.data_list_header_heart_rate;
        TextView dataListHeaderHeartRate = (TextView) r_2.r(rootView, id);
        if (dataListHeaderHeartRate == null) {
          break missingId;
        }

        // The lastPeriod row container is kept. Its inner Hi, Lo, heart-rate and label containers
        // that follow are presence-only.
        id = R.id.data_list_last_period;
        ConstraintLayout dataListLastPeriod = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriod == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_blood_pressure_hi;
        ConstraintLayout dataListLastPeriodBloodPressureHi = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodBloodPressureHi == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_blood_pressure_lo;
        ConstraintLayout dataListLastPeriodBloodPressureLo = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodBloodPressureLo == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_heart_rate;
        ConstraintLayout dataListLastPeriodHeartRate = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodHeartRate == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_label;
        ConstraintLayout dataListLastPeriodLabel = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodLabel == null) {
          break missingId;
        }

        // The thisPeriod row container is kept, while its inner containers, like those of the
        // other two rows, are presence-only.
        id = R.id.data_list_this_period;
        ConstraintLayout dataListThisPeriod = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriod == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_blood_pressure_hi;
        ConstraintLayout dataListThisPeriodBloodPressureHi = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodBloodPressureHi == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_blood_pressure_lo;
        ConstraintLayout dataListThisPeriodBloodPressureLo = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodBloodPressureLo == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_heart_rate;
        ConstraintLayout dataListThisPeriodHeartRate = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodHeartRate == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_label;
        ConstraintLayout dataListThisPeriodLabel = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodLabel == null) {
          break missingId;
        }

        id = R.id.display_daily_average;
        TextView displayDailyAverage = (TextView) r_2.r(rootView, id);
        if (displayDailyAverage == null) {
          break missingId;
        }

        id = R.id.display_morning_night;
        TextView displayMorningNight = (TextView) r_2.r(rootView, id);
        if (displayMorningNight == null) {
          break missingId;
        }

        // The selector container around the two display TextViews is required but has no field.
        // Only its two option views and divider are kept.
        id = R.id.display_selector;
        ConstraintLayout displaySelector = (ConstraintLayout) r_2.r(rootView, id);
        if (displaySelector == null) {
          break missingId;
        }

        id = R.id.display_selector_divider1;
        // No cast is applied, so only absence can fail this lookup. Any view type under this id
        // passes.
        View displaySelectorDivider1 = r_2.r(rootView, id);
        if (displaySelectorDivider1 == null) {
          break missingId;
        }

        id = R.id.divider1;
        View divider1 = r_2.r(rootView, id);
        if (divider1 == null) {
          break missingId;
        }

        id = R.id.divider2;
        View divider2 = r_2.r(rootView, id);
        if (divider2 == null) {
          break missingId;
        }

        id = R.id.divider3;
        View divider3 = r_2.r(rootView, id);
        if (divider3 == null) {
          break missingId;
        }

        // The date container is presence-only. Its month and year views and the selector buttons
        // are looked up separately below.
        id = R.id.graph_date;
        ConstraintLayout graphDate = (ConstraintLayout) r_2.r(rootView, id);
        if (graphDate == null) {
          break missingId;
        }

        id = R.id.graph_date_month;
        TextView graphDateMonth = (TextView) r_2.r(rootView, id);
        if (graphDateMonth == null) {
          break missingId;
        }

        id = R.id.graph_date_month_label;
        TextView graphDateMonthLabel = (TextView) r_2.r(rootView, id);
        if (graphDateMonthLabel == null) {
          break missingId;
        }

        // The selector container is presence-only, while its back and forward buttons are kept.
        id = R.id.graph_date_selector;
        ConstraintLayout graphDateSelector = (ConstraintLayout) r_2.r(rootView, id);
        if (graphDateSelector == null) {
          break missingId;
        }

        id = R.id.graph_date_selector_back;
        MaterialButton graphDateSelectorBack = (MaterialButton) r_2.r(rootView, id);
        if (graphDateSelectorBack == null) {
          break missingId;
        }

        id = R.id.graph_date_selector_forward;
        MaterialButton graphDateSelectorForward = (MaterialButton) r_2.r(rootView, id);
        if (graphDateSelectorForward == null) {
          break missingId;
        }

        id = R.id.graph_date_year;
        TextView graphDateYear = (TextView) r_2.r(rootView, id);
        if (graphDateYear == null) {
          break missingId;
        }

        // The year label must exist but is not stored, unlike the month label looked up earlier.
        id = R.id.graph_date_year_label;
        TextView graphDateYearLabel = (TextView) r_2.r(rootView, id);
        if (graphDateYearLabel == null) {
          break missingId;
        }

        id = R.id.graph_unit_label_bottom;
        TextView graphUnitLabelBottom = (TextView) r_2.r(rootView, id);
        if (graphUnitLabelBottom == null) {
          break missingId;
        }

        // The left and right unit labels are required but unbound. Only the bottom label, checked
        // just before, is kept.
        id = R.id.graph_unit_label_left;
        TextView graphUnitLabelLeft = (TextView) r_2.r(rootView, id);
        if (graphUnitLabelLeft == null) {
          break missingId;
        }

        id = R.id.graph_unit_label_right;
        TextView graphUnitLabelRight = (TextView) r_2.r(rootView, id);
        if (graphUnitLabelRight == null) {
          break missingId;
        }

        id = R.id.graph_view;
        CombinedChart graphView = (CombinedChart) r_2.r(rootView, id);
        if (graphView == null) {
          break missingId;
        }

        // The id carries a group_ prefix that the local and field names drop. The cast requires a
        // ConstraintLayout Group at this id.
        id = R.id.group_legend_merged_blood_pressure;
        Group legendMergedBloodPressure = (Group) r_2.r(rootView, id);
        if (legendMergedBloodPressure == null) {
          break missingId;
        }

        id = R.id.group_legend_separate_blood_pressure;
        Group legendSeparateBloodPressure = (Group) r_2.r(rootView, id);
        if (legendSeparateBloodPressure == null) {
          break missingId;
        }

        // The help control is cast to ImageView, so declaring it as a button widget that is not an
        // ImageView in the layout would fail at this cast.
        id = R.id.help_button;
        ImageView helpButton = (ImageView) r_2.r(rootView, id);
        if (helpButton == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_diff_first;
        TextView lastPeriodBloodPressureHiDiffFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiDiffFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_diff_icon_first;
        ImageView lastPeriodBloodPressureHiDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_diff_icon_second;
        ImageView lastPeriodBloodPressureHiDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_diff_second;
        TextView lastPeriodBloodPressureHiDiffSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiDiffSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_first;
        TextView lastPeriodBloodPressureHiFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_second;
        TextView lastPeriodBloodPressureHiSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiSecond == null) {
          break missingId;
        }

        // The lastPeriod unit views follow the same presence-only rule as the average units:
        // required here, absent from the binding.
        id = R.id.last_period_blood_pressure_hi_unit_first;
        TextView lastPeriodBloodPressureHiUnitFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiUnitFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_hi_unit_second;
        TextView lastPeriodBloodPressureHiUnitSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureHiUnitSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_diff_first;
        TextView lastPeriodBloodPressureLoDiffFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoDiffFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_diff_icon_first;
        ImageView lastPeriodBloodPressureLoDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_diff_icon_second;
        ImageView lastPeriodBloodPressureLoDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_diff_second;
        TextView lastPeriodBloodPressureLoDiffSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoDiffSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_first;
        TextView lastPeriodBloodPressureLoFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_second;
        TextView lastPeriodBloodPressureLoSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoSecond == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_unit_first;
        TextView lastPeriodBloodPressureLoUnitFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoUnitFirst == null) {
          break missingId;
        }

        id = R.id.last_period_blood_pressure_lo_unit_second;
        TextView lastPeriodBloodPressureLoUnitSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodBloodPressureLoUnitSecond == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_diff_first;
        TextView lastPeriodHeartRateDiffFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateDiffFirst == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_diff_icon_first;
        ImageView lastPeriodHeartRateDiffIconFirst = (ImageView) r_2.r(rootView, id);
        if (lastPeriodHeartRateDiffIconFirst == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_diff_icon_second;
        ImageView lastPeriodHeartRateDiffIconSecond = (ImageView) r_2.r(rootView, id);
        if (lastPeriodHeartRateDiffIconSecond == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_diff_second;
        TextView lastPeriodHeartRateDiffSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateDiffSecond == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_first;
        TextView lastPeriodHeartRateFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateFirst == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_second;
        TextView lastPeriodHeartRateSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateSecond == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_unit_first;
        TextView lastPeriodHeartRateUnitFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateUnitFirst == null) {
          break missingId;
        }

        id = R.id.last_period_heart_rate_unit_second;
        TextView lastPeriodHeartRateUnitSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodHeartRateUnitSecond == null) {
          break missingId;
        }

        id = R.id.last_period_label_first;
        TextView lastPeriodLabelFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodLabelFirst == null) {
          break missingId;
        }

        id = R.id.last_period_label_second;
        TextView lastPeriodLabelSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodLabelSecond == null) {
          break missingId;
        }

        id = R.id.last_period_start_date_first;
        TextView lastPeriodStartDateFirst = (TextView) r_2.r(rootView, id);
        if (lastPeriodStartDateFirst == null) {
          break missingId;
        }

        id = R.id.last_period_start_date_second;
        TextView lastPeriodStartDateSecond = (TextView) r_2.r(rootView, id);
        if (lastPeriodStartDateSecond == null) {
          break missingId;
        }

        // The legend shape is assigned without a cast, like the dividers, so only a missing view
        // can fail it.
        id = R.id.legend_blood_pressure_form;
        View legendBloodPressureForm = r_2.r(rootView, id);
        if (legendBloodPressureForm == null) {
          break missingId;
        }

        // The legend label TextViews are presence-only. Each is cast, so a wrong type still throws
        // even though the view is not kept.
        id = R.id.legend_blood_pressure_label;
        TextView legendBloodPressureLabel = (TextView) r_2.r(rootView, id);
        if (legendBloodPressureLabel == null) {
          break missingId;
        }

        id = R.id.legend_blood_pressure_mo_form;
        View legendBloodPressureMoForm = r_2.r(rootView, id);
        if (legendBloodPressureMoForm == null) {
          break missingId;
        }

        id = R.id.legend_blood_pressure_mo_label;
        TextView legendBloodPressureMoLabel = (TextView) r_2.r(rootView, id);
        if (legendBloodPressureMoLabel == null) {
          break missingId;
        }

        id = R.id.legend_blood_pressure_ni_form;
        View legendBloodPressureNiForm = r_2.r(rootView, id);
        if (legendBloodPressureNiForm == null) {
          break missingId;
        }

        id = R.id.legend_blood_pressure_ni_label;
        TextView legendBloodPressureNiLabel = (TextView) r_2.r(rootView, id);
        if (legendBloodPressureNiLabel == null) {
          break missingId;
        }

        // Cast to ImageView and then only null-checked. The type is enforced even though the
        // reference is discarded after this block.
        id = R.id.legend_heart_rate_form;
        ImageView legendHeartRateForm = (ImageView) r_2.r(rootView, id);
        if (legendHeartRateForm == null) {
          break missingId;
        }

        id = R.id.legend_heart_rate_label;
        TextView legendHeartRateLabel = (TextView) r_2.r(rootView, id);
        if (legendHeartRateLabel == null) {
          break missingId;
        }

        id = R.id.scroll_view;
        ScrollView scrollView = (ScrollView) r_2.r(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        // The cast requires the view under R.id.spinner to be the project's CustomSpinner or a
        // subclass of it.
        id = R.id.spinner;
        CustomSpinner spinner = (CustomSpinner) r_2.r(rootView, id);
        if (spinner == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_hi_first;
        TextView thisPeriodBloodPressureHiFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureHiFirst == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_hi_second;
        TextView thisPeriodBloodPressureHiSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureHiSecond == null) {
          break missingId;
        }

        // The thisPeriod unit views are required but unbound, as in the other two rows.
        id = R.id.this_period_blood_pressure_hi_unit_first;
        TextView thisPeriodBloodPressureHiUnitFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureHiUnitFirst == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_hi_unit_second;
        TextView thisPeriodBloodPressureHiUnitSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureHiUnitSecond == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_lo_first;
        TextView thisPeriodBloodPressureLoFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureLoFirst == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_lo_second;
        TextView thisPeriodBloodPressureLoSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureLoSecond == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_lo_unit_first;
        TextView thisPeriodBloodPressureLoUnitFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureLoUnitFirst == null) {
          break missingId;
        }

        id = R.id.this_period_blood_pressure_lo_unit_second;
        TextView thisPeriodBloodPressureLoUnitSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodBloodPressureLoUnitSecond == null) {
          break missingId;
        }

        id = R.id.this_period_date_first;
        TextView thisPeriodDateFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodDateFirst == null) {
          break missingId;
        }

        id = R.id.this_period_date_second;
        TextView thisPeriodDateSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodDateSecond == null) {
          break missingId;
        }

        id = R.id.this_period_heart_rate_first;
        TextView thisPeriodHeartRateFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodHeartRateFirst == null) {
          break missingId;
        }

        id = R.id.this_period_heart_rate_second;
        TextView thisPeriodHeartRateSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodHeartRateSecond == null) {
          break missingId;
        }

        id = R.id.this_period_heart_rate_unit_first;
        TextView thisPeriodHeartRateUnitFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodHeartRateUnitFirst == null) {
          break missingId;
        }

        id = R.id.this_period_heart_rate_unit_second;
        TextView thisPeriodHeartRateUnitSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodHeartRateUnitSecond == null) {
          break missingId;
        }

        id = R.id.this_period_label_first;
        TextView thisPeriodLabelFirst = (TextView) r_2.r(rootView, id);
        if (thisPeriodLabelFirst == null) {
          break missingId;
        }

        id = R.id.this_period_label_second;
        TextView thisPeriodLabelSecond = (TextView) r_2.r(rootView, id);
        if (thisPeriodLabelSecond == null) {
          break missingId;
        }

        // The last required lookup. Only if every view before it was found can a missing web_view
        // be the one reported.
        id = R.id.web_view;
        WebView webView = (WebView) r_2.r(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // Reached only when every lookup above was non-null. The argument order must match the
        // constructor's parameter order exactly, and the cast of the inflated root assumes a
        // ConstraintLayout top-level element.
        return new BloodPressureGraphBinding((ConstraintLayout) rootView,
                     averageBloodPressureHiDiffFirst, averageBloodPressureHiDiffIconFirst,
                     averageBloodPressureHiDiffIconSecond, averageBloodPressureHiDiffSecond,
                     averageBloodPressureHiFirst, averageBloodPressureHiSecond,
                     averageBloodPressureLoDiffFirst, averageBloodPressureLoDiffIconFirst,
                     averageBloodPressureLoDiffIconSecond, averageBloodPressureLoDiffSecond,
                     averageBloodPressureLoFirst, averageBloodPressureLoSecond,
                     averageHeartRateDiffFirst, averageHeartRateDiffIconFirst,
                     averageHeartRateDiffIconSecond, averageHeartRateDiffSecond,
                     averageHeartRateFirst, averageHeartRateSecond, averageLabelFirst,
                     averageLabelSecond, averageStartDateFirst, averageStartDateSecond,
                     dataListAverage, dataListLastPeriod, dataListThisPeriod, displayDailyAverage,
                     displayMorningNight, displaySelectorDivider1, divider1, divider2, divider3,
                     graphDateMonth, graphDateMonthLabel, graphDateSelectorBack,
                     graphDateSelectorForward, graphDateYear, graphUnitLabelBottom, graphView,
                     legendMergedBloodPressure, legendSeparateBloodPressure, helpButton,
                     lastPeriodBloodPressureHiDiffFirst, lastPeriodBloodPressureHiDiffIconFirst,
                     lastPeriodBloodPressureHiDiffIconSecond, lastPeriodBloodPressureHiDiffSecond,
                     lastPeriodBloodPressureHiFirst, lastPeriodBloodPressureHiSecond,
                     lastPeriodBloodPressureLoDiffFirst, lastPeriodBloodPressureLoDiffIconFirst,
                     lastPeriodBloodPressureLoDiffIconSecond, lastPeriodBloodPressureLoDiffSecond,
                     lastPeriodBloodPressureLoFirst, lastPeriodBloodPressureLoSecond,
                     lastPeriodHeartRateDiffFirst, lastPeriodHeartRateDiffIconFirst,
                     lastPeriodHeartRateDiffIconSecond, lastPeriodHeartRateDiffSecond,
                     lastPeriodHeartRateFirst, lastPeriodHeartRateSecond, lastPeriodLabelFirst,
                     lastPeriodLabelSecond, lastPeriodStartDateFirst, lastPeriodStartDateSecond,
                     legendBloodPressureForm, legendBloodPressureMoForm, legendBloodPressureNiForm,
                     scrollView, spinner, thisPeriodBloodPressureHiFirst,
                     thisPeriodBloodPressureHiSecond, thisPeriodBloodPressureLoFirst,
                     thisPeriodBloodPressureLoSecond, thisPeriodDateFirst, thisPeriodDateSecond,
                     thisPeriodHeartRateFirst, thisPeriodHeartRateSecond, thisPeriodLabelFirst,
                     thisPeriodLabelSecond, webView);
      }
      // Reached only through a break. id then holds the first failing id in lookup order. Labels
      // and local variables live in separate namespaces in Java, so this String can share the
      // label's name. getResourceName returns the full name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      // If graph_view were the first missing view, the message would end in id/graph_view. The
      // exception is thrown inside the try, and it propagates unless it is an instance of the
      // caught type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentMyLogDataGraphBloodPressureBinding$IOException e) {
    }
    // Reached only when the lookup failed with the exception above.
    return null;
  }
}
