/*
 * Inflates the fragment_my_log_data_graph_step layout and gathers references to its views into one
 * holder whose fields are all final. Callers then reach each view through a field instead of
 * repeating id lookups. The static inflate method builds the view tree and looks up each required
 * id in a fixed order, casting each result to the widget type it expects. It stops at the first
 * lookup that returns null. When every lookup succeeds, it passes the root and the kept views to
 * the constructor, which only stores them; some ids are required by inflate but are not kept in
 * any field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner;

/**
 * Holds references to views inside one inflated tree, so an instance is only as long-lived as the
 * views it points to. The constructor is public and checks nothing, so inflate is the path that
 * guarantees every field is non-null.
 */
public final class MyLogGraphStepBinding {

  /** The root layout view of the bound layout. */
  public final ConstraintLayout rootLayout;

  /**
   * Each field from here on holds the view that inflate finds under the id with the same name in
   * snake case. For example, averageCalorie comes from R.id.average_calorie and graphView from
   * R.id.graph_view. None of these fields is null on an instance returned by inflate.
   */
  public final TextView averageCalorie;

  public final TextView averageCalorieDiff;

  public final TextView averageDistance;

  public final TextView averageDistanceDiff;

  public final TextView averageDistanceUnit;

  public final TextView averageLabel;

  public final TextView averageTarget;

  public final TextView averageTotalStepCount;

  public final TextView averageTotalStepCountDiff;

  public final ImageView averageTotalStepCountDiffIcon;

  /**
   * The three dividers are typed as plain View because inflate does not cast their lookups. Any
   * view class the layout declares under these ids therefore fits, and changing their class in the
   * layout needs no change here.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView graphDateMonth;

  public final TextView graphDateMonthLabel;

  public final MaterialButton graphDateSelectorBack;

  public final MaterialButton graphDateSelectorForward;

  public final TextView graphDateYear;

  public final TextView graphDateYearLabel;

  public final TextView graphUnitLabelBottom;

  /**
   * This chart comes from the MPAndroidChart library. inflate casts the graph_view lookup to
   * CombinedChart, so if the layout declares another class under that id, inflate throws
   * ClassCastException rather than the missing-view exception.
   */
  public final CombinedChart graphView;

  /**
   * This is a ConstraintLayout Group, so visibility or elevation set on it is applied to every
   * view it references in the layout. Callers can show or hide the legend as a unit through this
   * one field.
   */
  public final Group groupLegend;

  public final ImageView helpButton;

  public final TextView lastPeriodCalorie;

  public final TextView lastPeriodCalorieDiff;

  public final TextView lastPeriodDate;

  public final TextView lastPeriodDistance;

  public final TextView lastPeriodDistanceDiff;

  public final TextView lastPeriodDistanceUnit;

  public final TextView lastPeriodLabel;

  public final TextView lastPeriodTotalStepCount;

  public final TextView lastPeriodTotalStepCountDiff;

  public final ImageView lastPeriodTotalStepCountDiffIcon;

  /**
   * Typed as a plain View because inflate does not cast the legend_target_form lookup. Only View
   * methods are available on it without a further cast.
   */
  public final View legendTargetForm;

  public final ScrollView scrollView;

  public final CustomSpinner spinner;

  public final TextView thisPeriodCalorie;

  public final TextView thisPeriodDailyStepCount;

  public final TextView thisPeriodDailyStepCountUnit;

  public final TextView thisPeriodDate;

  public final TextView thisPeriodDistance;

  public final TextView thisPeriodDistanceUnit;

  public final TextView thisPeriodLabel;

  public final TextView thisPeriodTotalStepCount;

  /**
   * The last field and the last constructor parameter; the call in inflate passes the web_view
   * lookup here.
   */
  public final WebView webView;

  /**
   * Stores every argument unchanged and does no null checks. Many parameters share the type
   * TextView, so passing two of them in swapped order still compiles and silently binds the wrong
   * views. The argument order in inflate must match this parameter list exactly.
   */
  public MyLogGraphStepBinding(ConstraintLayout rootLayout, TextView averageCalorie,
      TextView averageCalorieDiff, TextView averageDistance, TextView averageDistanceDiff,
      TextView averageDistanceUnit, TextView averageLabel, TextView averageTarget,
      TextView averageTotalStepCount, TextView averageTotalStepCountDiff,
      ImageView averageTotalStepCountDiffIcon, View divider1, View divider2, View divider3,
      TextView graphDateMonth, TextView graphDateMonthLabel, MaterialButton graphDateSelectorBack,
      MaterialButton graphDateSelectorForward, TextView graphDateYear,
      TextView graphDateYearLabel, TextView graphUnitLabelBottom, CombinedChart graphView,
      Group groupLegend, ImageView helpButton, TextView lastPeriodCalorie,
      TextView lastPeriodCalorieDiff, TextView lastPeriodDate, TextView lastPeriodDistance,
      TextView lastPeriodDistanceDiff, TextView lastPeriodDistanceUnit, TextView lastPeriodLabel,
      TextView lastPeriodTotalStepCount, TextView lastPeriodTotalStepCountDiff,
      ImageView lastPeriodTotalStepCountDiffIcon, View legendTargetForm, ScrollView scrollView,
      CustomSpinner spinner, TextView thisPeriodCalorie, TextView thisPeriodDailyStepCount,
      TextView thisPeriodDailyStepCountUnit, TextView thisPeriodDate, TextView thisPeriodDistance,
      TextView thisPeriodDistanceUnit, TextView thisPeriodLabel, TextView thisPeriodTotalStepCount,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.averageCalorie = averageCalorie;
    this.averageCalorieDiff = averageCalorieDiff;
    this.averageDistance = averageDistance;
    this.averageDistanceDiff = averageDistanceDiff;
    this.averageDistanceUnit = averageDistanceUnit;
    this.averageLabel = averageLabel;
    this.averageTarget = averageTarget;
    this.averageTotalStepCount = averageTotalStepCount;
    this.averageTotalStepCountDiff = averageTotalStepCountDiff;
    this.averageTotalStepCountDiffIcon = averageTotalStepCountDiffIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.graphDateMonth = graphDateMonth;
    this.graphDateMonthLabel = graphDateMonthLabel;
    this.graphDateSelectorBack = graphDateSelectorBack;
    this.graphDateSelectorForward = graphDateSelectorForward;
    this.graphDateYear = graphDateYear;
    this.graphDateYearLabel = graphDateYearLabel;
    this.graphUnitLabelBottom = graphUnitLabelBottom;
    this.graphView = graphView;
    this.groupLegend = groupLegend;
    this.helpButton = helpButton;
    this.lastPeriodCalorie = lastPeriodCalorie;
    this.lastPeriodCalorieDiff = lastPeriodCalorieDiff;
    this.lastPeriodDate = lastPeriodDate;
    this.lastPeriodDistance = lastPeriodDistance;
    this.lastPeriodDistanceDiff = lastPeriodDistanceDiff;
    this.lastPeriodDistanceUnit = lastPeriodDistanceUnit;
    this.lastPeriodLabel = lastPeriodLabel;
    this.lastPeriodTotalStepCount = lastPeriodTotalStepCount;
    this.lastPeriodTotalStepCountDiff = lastPeriodTotalStepCountDiff;
    this.lastPeriodTotalStepCountDiffIcon = lastPeriodTotalStepCountDiffIcon;
    this.legendTargetForm = legendTargetForm;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.thisPeriodCalorie = thisPeriodCalorie;
    this.thisPeriodDailyStepCount = thisPeriodDailyStepCount;
    this.thisPeriodDailyStepCountUnit = thisPeriodDailyStepCountUnit;
    this.thisPeriodDate = thisPeriodDate;
    this.thisPeriodDistance = thisPeriodDistance;
    this.thisPeriodDistanceUnit = thisPeriodDistanceUnit;
    this.thisPeriodLabel = thisPeriodLabel;
    this.thisPeriodTotalStepCount = thisPeriodTotalStepCount;
    this.webView = webView;
  }

  /**
   * Builds the layout and returns a binding only when every required id resolves. Each lookup
   * follows one pattern: record the id, look it up under root, cast it, and leave the labelled
   * block on null. A missing view therefore produces the exception below instead of a binding with
   * null fields. When several ids are missing, only the first in this lookup order is reported.
   */
  public static MyLogGraphStepBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false for attachToParent leaves root outside parent, so the caller must add it to a
    // container itself. parent is used only to build root's layout params; if parent is null, the
    // layout attributes on root's own tag get no LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_log_data_graph_step, parent, false);
    // Declared outside the labelled block so the error path after the block can still read it. It
    // always holds the id of the most recent lookup, which is the one that failed whenever control
    // reaches the throw.
    int id;
    // Any break out of this block skips the return and falls through to the error path. The only
    // normal exit is the return at the end of the block.
    missingId: {
      // Casting null to TextView succeeds in Java, so a missing id reaches the null check below
      // rather than failing at the cast. A view of the wrong class fails at the cast instead, with
      // ClassCastException.
      id = R.id.average_calorie;
      TextView averageCalorie = (TextView) r_2.r(root, id);
      if (averageCalorie == null) {
        break missingId;
      }

      id = R.id.average_calorie_diff;
      TextView averageCalorieDiff = (TextView) r_2.r(root, id);
      if (averageCalorieDiff == null) {
        break missingId;
      }

      // No field keeps this view, but the layout must still contain it: if average_calorie_unit is
      // absent, inflate throws just as it would for a view that is kept.
      id = R.id.average_calorie_unit;
      TextView averageCalorieUnit = (TextView) r_2.r(root, id);
      if (averageCalorieUnit == null) {
        break missingId;
      }

      id = R.id.average_distance;
      TextView averageDistance = (TextView) r_2.r(root, id);
      if (averageDistance == null) {
        break missingId;
      }

      id = R.id.average_distance_diff;
      TextView averageDistanceDiff = (TextView) r_2.r(root, id);
      if (averageDistanceDiff == null) {
        break missingId;
      }

      id = R.id.average_distance_unit;
      TextView averageDistanceUnit = (TextView) r_2.r(root, id);
      if (averageDistanceUnit == null) {
        break missingId;
      }

      id = R.id.average_label;
      TextView averageLabel = (TextView) r_2.r(root, id);
      if (averageLabel == null) {
        break missingId;
      }

      id = R.id.average_target;
      TextView averageTarget = (TextView) r_2.r(root, id);
      if (averageTarget == null) {
        break missingId;
      }

      id = R.id.average_total_step_count;
      TextView averageTotalStepCount = (TextView) r_2.r(root, id);
      if (averageTotalStepCount == null) {
        break missingId;
      }

      id = R.id.average_total_step_count_diff;
      TextView averageTotalStepCountDiff = (TextView) r_2.r(root, id);
      if (averageTotalStepCountDiff == null) {
        break missingId;
      }

      id = R.id.average_total_step_count_diff_icon;
      ImageView averageTotalStepCountDiffIcon = (ImageView) r_2.r(root, id);
      if (averageTotalStepCountDiffIcon == null) {
        break missingId;
      }

      id = R.id.average_total_step_count_unit;
      TextView averageTotalStepCountUnit = (TextView) r_2.r(root, id);
      if (averageTotalStepCountUnit == null) {
        break missingId;
      }

      // From here through data_list_this_period_step_count, every lookup is cast to
      // ConstraintLayout and none is passed to the constructor. These ids are required to exist
      // with that class, yet they are reachable afterwards only by looking them up again under
      // rootLayout.
      id = R.id.data_list_average;
      ConstraintLayout dataListAverage = (ConstraintLayout) r_2.r(root, id);
      if (dataListAverage == null) {
        break missingId;
      }

      id = R.id.data_list_average_calorie;
      ConstraintLayout dataListAverageCalorie = (ConstraintLayout) r_2.r(root, id);
      if (dataListAverageCalorie == null) {
        break missingId;
      }

      id = R.id.data_list_average_distance;
      ConstraintLayout dataListAverageDistance = (ConstraintLayout) r_2.r(root, id);
      if (dataListAverageDistance == null) {
        break missingId;
      }

      id = R.id.data_list_average_label;
      ConstraintLayout dataListAverageLabel = (ConstraintLayout) r_2.r(root, id);
      if (dataListAverageLabel == null) {
        break missingId;
      }

      id = R.id.data_list_average_step_count;
      ConstraintLayout dataListAverageStepCount = (ConstraintLayout) r_2.r(root, id);
      if (dataListAverageStepCount == null) {
        break missingId;
      }

      id = R.id.data_list_header;
      ConstraintLayout dataListHeader = (ConstraintLayout) r_2.r(root, id);
      if (dataListHeader == null) {
        break missingId;
      }

      id = R.id.data_list_header_calorie;
      TextView dataListHeaderCalorie = (TextView) r_2.r(root, id);
      if (dataListHeaderCalorie == null) {
        break missingId;
      }

      id = R.id.data_list_header_distance;
      TextView dataListHeaderDistance = (TextView) r_2.r(root, id);
      if (dataListHeaderDistance == null) {
        break missingId;
      }

      // Required like every other id in this block. Removing data_list_header_dummy from the
      // layout makes inflate throw, even though no field refers to it.
      id = R.id.data_list_header_dummy;
      TextView dataListHeaderDummy = (TextView) r_2.r(root, id);
      if (dataListHeaderDummy == null) {
        break missingId;
      }

      id = R.id.data_list_header_step_count;
      ConstraintLayout dataListHeaderStepCount = (ConstraintLayout) r_2.r(root, id);
      if (dataListHeaderStepCount == null) {
        break missingId;
      }

      id = R.id.data_list_header_step_count_label;
      TextView dataListHeaderStepCountLabel = (TextView) r_2.r(root, id);
      if (dataListHeaderStepCountLabel == null) {
        break missingId;
      }

      id = R.id.data_list_last_period;
      ConstraintLayout dataListLastPeriod = (ConstraintLayout) r_2.r(root, id);
      if (dataListLastPeriod == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_calorie;
      ConstraintLayout dataListLastPeriodCalorie = (ConstraintLayout) r_2.r(root, id);
      if (dataListLastPeriodCalorie == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_distance;
      ConstraintLayout dataListLastPeriodDistance = (ConstraintLayout) r_2.r(root, id);
      if (dataListLastPeriodDistance == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_label;
      ConstraintLayout dataListLastPeriodLabel = (ConstraintLayout) r_2.r(root, id);
      if (dataListLastPeriodLabel == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_step_count;
      ConstraintLayout dataListLastPeriodStepCount = (ConstraintLayout) r_2.r(root, id);
      if (dataListLastPeriodStepCount == null) {
        break missingId;
      }

      id = R.id.data_list_this_period;
      ConstraintLayout dataListThisPeriod = (ConstraintLayout) r_2.r(root, id);
      if (dataListThisPeriod == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_calorie;
      ConstraintLayout dataListThisPeriodCalorie = (ConstraintLayout) r_2.r(root, id);
      if (dataListThisPeriodCalorie == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_distance;
      ConstraintLayout dataListThisPeriodDistance = (ConstraintLayout) r_2.r(root, id);
      if (dataListThisPeriodDistance == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_label;
      ConstraintLayout dataListThisPeriodLabel = (ConstraintLayout) r_2.r(root, id);
      if (dataListThisPeriodLabel == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_step_count;
      ConstraintLayout dataListThisPeriodStepCount = (ConstraintLayout) r_2.r(root, id);
      if (dataListThisPeriodStepCount == null) {
        break missingId;
      }

      // No cast here: the lookup result is already a View, matching the field type, so any view
      // class under divider1 is accepted.
      id = R.id.divider1;
      View divider1 = r_2.r(root, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = r_2.r(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = r_2.r(root, id);
      if (divider3 == null) {
        break missingId;
      }

      // graph_date and graph_date_selector are cast to ConstraintLayout and checked, but neither
      // is passed to the constructor. Their children, such as the back and forward buttons, are
      // kept individually.
      id = R.id.graph_date;
      ConstraintLayout graphDate = (ConstraintLayout) r_2.r(root, id);
      if (graphDate == null) {
        break missingId;
      }

      id = R.id.graph_date_month;
      TextView graphDateMonth = (TextView) r_2.r(root, id);
      if (graphDateMonth == null) {
        break missingId;
      }

      id = R.id.graph_date_month_label;
      TextView graphDateMonthLabel = (TextView) r_2.r(root, id);
      if (graphDateMonthLabel == null) {
        break missingId;
      }

      id = R.id.graph_date_selector;
      ConstraintLayout graphDateSelector = (ConstraintLayout) r_2.r(root, id);
      if (graphDateSelector == null) {
        break missingId;
      }

      // Cast to MaterialButton, so the layout must declare a MaterialButton or a subclass of it
      // under graph_date_selector_back. This also holds for the forward button below.
      id = R.id.graph_date_selector_back;
      MaterialButton graphDateSelectorBack = (MaterialButton) r_2.r(root, id);
      if (graphDateSelectorBack == null) {
        break missingId;
      }

      id = R.id.graph_date_selector_forward;
      MaterialButton graphDateSelectorForward = (MaterialButton) r_2.r(root, id);
      if (graphDateSelectorForward == null) {
        break missingId;
      }

      id = R.id.graph_date_year;
      TextView graphDateYear = (TextView) r_2.r(root, id);
      if (graphDateYear == null) {
        break missingId;
      }

      id = R.id.graph_date_year_label;
      TextView graphDateYearLabel = (TextView) r_2.r(root, id);
      if (graphDateYearLabel == null) {
        break missingId;
      }

      id = R.id.graph_unit_label_bottom;
      TextView graphUnitLabelBottom = (TextView) r_2.r(root, id);
      if (graphUnitLabelBottom == null) {
        break missingId;
      }

      // graph_unit_label_left is required but not kept, unlike graph_unit_label_bottom above,
      // which is passed to the constructor.
      id = R.id.graph_unit_label_left;
      TextView graphUnitLabelLeft = (TextView) r_2.r(root, id);
      if (graphUnitLabelLeft == null) {
        break missingId;
      }

      id = R.id.graph_view;
      CombinedChart graphView = (CombinedChart) r_2.r(root, id);
      if (graphView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout Group under group_legend; a null result still takes
      // the missing-view path.
      id = R.id.group_legend;
      Group groupLegend = (Group) r_2.r(root, id);
      if (groupLegend == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = (ImageView) r_2.r(root, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.last_period_calorie;
      TextView lastPeriodCalorie = (TextView) r_2.r(root, id);
      if (lastPeriodCalorie == null) {
        break missingId;
      }

      id = R.id.last_period_calorie_diff;
      TextView lastPeriodCalorieDiff = (TextView) r_2.r(root, id);
      if (lastPeriodCalorieDiff == null) {
        break missingId;
      }

      id = R.id.last_period_calorie_unit;
      TextView lastPeriodCalorieUnit = (TextView) r_2.r(root, id);
      if (lastPeriodCalorieUnit == null) {
        break missingId;
      }

      id = R.id.last_period_date;
      TextView lastPeriodDate = (TextView) r_2.r(root, id);
      if (lastPeriodDate == null) {
        break missingId;
      }

      id = R.id.last_period_distance;
      TextView lastPeriodDistance = (TextView) r_2.r(root, id);
      if (lastPeriodDistance == null) {
        break missingId;
      }

      id = R.id.last_period_distance_diff;
      TextView lastPeriodDistanceDiff = (TextView) r_2.r(root, id);
      if (lastPeriodDistanceDiff == null) {
        break missingId;
      }

      id = R.id.last_period_distance_unit;
      TextView lastPeriodDistanceUnit = (TextView) r_2.r(root, id);
      if (lastPeriodDistanceUnit == null) {
        break missingId;
      }

      id = R.id.last_period_label;
      TextView lastPeriodLabel = (TextView) r_2.r(root, id);
      if (lastPeriodLabel == null) {
        break missingId;
      }

      id = R.id.last_period_total_step_count;
      TextView lastPeriodTotalStepCount = (TextView) r_2.r(root, id);
      if (lastPeriodTotalStepCount == null) {
        break missingId;
      }

      id = R.id.last_period_total_step_count_diff;
      TextView lastPeriodTotalStepCountDiff = (TextView) r_2.r(root, id);
      if (lastPeriodTotalStepCountDiff == null) {
        break missingId;
      }

      id = R.id.last_period_total_step_count_diff_icon;
      ImageView lastPeriodTotalStepCountDiffIcon = (ImageView) r_2.r(root, id);
      if (lastPeriodTotalStepCountDiffIcon == null) {
        break missingId;
      }

      id = R.id.last_period_total_step_count_unit;
      TextView lastPeriodTotalStepCountUnit = (TextView) r_2.r(root, id);
      if (lastPeriodTotalStepCountUnit == null) {
        break missingId;
      }

      // Like the dividers, this lookup is not cast, so legend_target_form may be any view class.
      // The legend_target_label lookup that follows is cast and checked but not kept.
      id = R.id.legend_target_form;
      View legendTargetForm = r_2.r(root, id);
      if (legendTargetForm == null) {
        break missingId;
      }

      id = R.id.legend_target_label;
      TextView legendTargetLabel = (TextView) r_2.r(root, id);
      if (legendTargetLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) r_2.r(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast to the app's CustomSpinner type; a plain Spinner under this id would fail the cast
      // rather than the null check.
      id = R.id.spinner;
      CustomSpinner spinner = (CustomSpinner) r_2.r(root, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.this_period_calorie;
      TextView thisPeriodCalorie = (TextView) r_2.r(root, id);
      if (thisPeriodCalorie == null) {
        break missingId;
      }

      id = R.id.this_period_calorie_unit;
      TextView thisPeriodCalorieUnit = (TextView) r_2.r(root, id);
      if (thisPeriodCalorieUnit == null) {
        break missingId;
      }

      id = R.id.this_period_daily_step_count;
      TextView thisPeriodDailyStepCount = (TextView) r_2.r(root, id);
      if (thisPeriodDailyStepCount == null) {
        break missingId;
      }

      id = R.id.this_period_daily_step_count_unit;
      TextView thisPeriodDailyStepCountUnit = (TextView) r_2.r(root, id);
      if (thisPeriodDailyStepCountUnit == null) {
        break missingId;
      }

      id = R.id.this_period_date;
      TextView thisPeriodDate = (TextView) r_2.r(root, id);
      if (thisPeriodDate == null) {
        break missingId;
      }

      id = R.id.this_period_distance;
      TextView thisPeriodDistance = (TextView) r_2.r(root, id);
      if (thisPeriodDistance == null) {
        break missingId;
      }

      id = R.id.this_period_distance_unit;
      TextView thisPeriodDistanceUnit = (TextView) r_2.r(root, id);
      if (thisPeriodDistanceUnit == null) {
        break missingId;
      }

      id = R.id.this_period_label;
      TextView thisPeriodLabel = (TextView) r_2.r(root, id);
      if (thisPeriodLabel == null) {
        break missingId;
      }

      id = R.id.this_period_total_step_count;
      TextView thisPeriodTotalStepCount = (TextView) r_2.r(root, id);
      if (thisPeriodTotalStepCount == null) {
        break missingId;
      }

      // this_period_total_step_count_unit is the last of the unit labels that are required but not
      // kept. The same holds for the calorie and total-step-count unit labels looked up earlier
      // for the average, last and this periods.
      id = R.id.this_period_total_step_count_unit;
      TextView thisPeriodTotalStepCountUnit = (TextView) r_2.r(root, id);
      if (thisPeriodTotalStepCountUnit == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every one of the preceding null checks
      // passed.
      id = R.id.web_view;
      WebView webView = (WebView) r_2.r(root, id);
      if (webView == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout here, so the layout's top-level element must be a
      // ConstraintLayout or this throws ClassCastException. The argument order must follow the
      // constructor's parameter list one to one.
      return new MyLogGraphStepBinding((ConstraintLayout) root, averageCalorie, averageCalorieDiff,
          averageDistance, averageDistanceDiff, averageDistanceUnit, averageLabel, averageTarget,
          averageTotalStepCount, averageTotalStepCountDiff, averageTotalStepCountDiffIcon,
          divider1, divider2, divider3, graphDateMonth, graphDateMonthLabel,
          graphDateSelectorBack, graphDateSelectorForward, graphDateYear, graphDateYearLabel,
          graphUnitLabelBottom, graphView, groupLegend, helpButton, lastPeriodCalorie,
          lastPeriodCalorieDiff, lastPeriodDate, lastPeriodDistance, lastPeriodDistanceDiff,
          lastPeriodDistanceUnit, lastPeriodLabel, lastPeriodTotalStepCount,
          lastPeriodTotalStepCountDiff, lastPeriodTotalStepCountDiffIcon, legendTargetForm,
          scrollView, spinner, thisPeriodCalorie, thisPeriodDailyStepCount,
          thisPeriodDailyStepCountUnit, thisPeriodDate, thisPeriodDistance, thisPeriodDistanceUnit,
          thisPeriodLabel, thisPeriodTotalStepCount, webView);
    }
    // Reached only through a break, when id holds the lookup that returned null. getResourceName
    // turns the integer id into its package:type/entry name, so the message names the id rather
    // than printing a bare number.
    String missingId = root.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an absent view. A caller that wants to recover must catch this exception around
    // inflate.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
