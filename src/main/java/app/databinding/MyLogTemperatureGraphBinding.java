/*
 * Inflates fragment_my_log_data_graph_temperature and gathers its views into final fields for
 * direct use. inflate walks the layout's IDs in a fixed order and sets id before each lookup; the
 * first null result breaks to a shared path that throws with that ID's resource name. Many IDs are
 * only checked for presence and then dropped, so the layout must contain them even though no field
 * exposes them. Once every lookup succeeds, the root is cast to ConstraintLayout and passed with
 * the kept views to the constructor in parameter order.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner;

/**
 * Every field is final and set only in the constructor, so a new instance is needed for each
 * inflated layout.
 */
public final class MyLogTemperatureGraphBinding {
  /**
   * Holds the inflated root after the cast in inflate; the constructor names this parameter
   * rootView.
   */
  public final ConstraintLayout rootLayout;

  public final TextView averageLabel;

  public final TextView averageTarget;

  public final TextView averageTemperature;

  public final TextView averageTemperatureDiff;

  public final ImageView averageTemperatureDiffIcon;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView graphDateMonth;

  public final TextView graphDateMonthLabel;

  public final MaterialButton graphDateBackButton;

  public final MaterialButton graphDateForwardButton;

  public final TextView graphDateYear;

  public final TextView graphUnitLabelBottom;

  /**
   * A CombinedChart from the MPAndroidChart library, which draws several chart types over one set
   * of axes.
   */
  public final CombinedChart graphView;

  public final ImageView helpButton;

  public final TextView lastPeriodLabel;

  public final TextView lastPeriodStartDate;

  public final TextView lastPeriodTemperature;

  public final TextView lastPeriodTemperatureDiff;

  public final ImageView lastPeriodTemperatureDiffIcon;

  public final ScrollView scrollView;

  public final CustomSpinner spinner;

  public final TextView thisPeriodDate;

  public final TextView thisPeriodLabel;

  public final TextView thisPeriodTemperature;

  public final WebView webView;

  /**
   * Stores each argument by position without checks. inflate passes them in exactly this order, so
   * adding a view means changing the parameter list, the assignments and the call in inflate
   * together.
   */
  public MyLogTemperatureGraphBinding(ConstraintLayout rootView,
      TextView averageLabel, TextView averageTarget,
      TextView averageTemperature, TextView averageTemperatureDiff,
      ImageView averageTemperatureDiffIcon, View divider1, View divider2,
      View divider3, TextView graphDateMonth,
      TextView graphDateMonthLabel, MaterialButton graphDateBackButton,
      MaterialButton graphDateForwardButton, TextView graphDateYear,
      TextView graphUnitLabelBottom, CombinedChart graphView,
      ImageView helpButton, TextView lastPeriodLabel,
      TextView lastPeriodStartDate, TextView lastPeriodTemperature,
      TextView lastPeriodTemperatureDiff,
      ImageView lastPeriodTemperatureDiffIcon, ScrollView scrollView,
      CustomSpinner spinner, TextView thisPeriodDate,
      TextView thisPeriodLabel, TextView thisPeriodTemperature,
      WebView webView) {
    this.rootLayout = rootView;
    this.averageLabel = averageLabel;
    this.averageTarget = averageTarget;
    this.averageTemperature = averageTemperature;
    this.averageTemperatureDiff = averageTemperatureDiff;
    this.averageTemperatureDiffIcon = averageTemperatureDiffIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.graphDateMonth = graphDateMonth;
    this.graphDateMonthLabel = graphDateMonthLabel;
    this.graphDateBackButton = graphDateBackButton;
    this.graphDateForwardButton = graphDateForwardButton;
    this.graphDateYear = graphDateYear;
    this.graphUnitLabelBottom = graphUnitLabelBottom;
    this.graphView = graphView;
    this.helpButton = helpButton;
    this.lastPeriodLabel = lastPeriodLabel;
    this.lastPeriodStartDate = lastPeriodStartDate;
    this.lastPeriodTemperature = lastPeriodTemperature;
    this.lastPeriodTemperatureDiff = lastPeriodTemperatureDiff;
    this.lastPeriodTemperatureDiffIcon = lastPeriodTemperatureDiffIcon;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.thisPeriodDate = thisPeriodDate;
    this.thisPeriodLabel = thisPeriodLabel;
    this.thisPeriodTemperature = thisPeriodTemperature;
    this.webView = webView;
  }

  /**
   * Inflates with attachToParent false, so the caller attaches the returned root itself. Unlike
   * the acquired point list binding, this method has no catch: any exception from inflation, from
   * a lookup or from the missing-ID path reaches the caller.
   */
  public static MyLogTemperatureGraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_my_log_data_graph_temperature, parent, false);
    int id;
    // Labeled block: each break leaves id at the ID that just failed and skips the return, so
    // control lands on the throw after the block.
    missingId: {
      id = R.id.average_label;
      TextView averageLabel = r_2.r(root, R.id.average_label);
      if (averageLabel == null) {
        break missingId;
      }

      id = R.id.average_target;
      TextView averageTarget = r_2.r(root, R.id.average_target);
      if (averageTarget == null) {
        break missingId;
      }

      id = R.id.average_temperature;
      TextView averageTemperature = r_2.r(root, R.id.average_temperature);
      if (averageTemperature == null) {
        break missingId;
      }

      id = R.id.average_temperature_diff;
      TextView averageTemperatureDiff = r_2.r(root, R.id.average_temperature_diff);
      if (averageTemperatureDiff == null) {
        break missingId;
      }

      id = R.id.average_temperature_diff_icon;
      ImageView averageTemperatureDiffIcon = r_2.r(root, R.id.average_temperature_diff_icon);
      if (averageTemperatureDiffIcon == null) {
        break missingId;
      }

      // Presence-only check: the result is discarded, so a layout without this ID makes inflate
      // throw even though no field ever holds the view.
      id = R.id.average_temperature_start_barrier;
      if (r_2.r(root, R.id.average_temperature_start_barrier) == null) {
        break missingId;
      }

      id = R.id.average_temperature_unit;
      if (r_2.r(root, R.id.average_temperature_unit) == null) {
        break missingId;
      }

      // Like the barrier and unit checks above, every data_list_* ID from here on is looked up,
      // tested for null and dropped, and none of them reaches the constructor.
      id = R.id.data_list_average;
      if (r_2.r(root, R.id.data_list_average) == null) {
        break missingId;
      }

      id = R.id.data_list_average_dummy;
      if (r_2.r(root, R.id.data_list_average_dummy) == null) {
        break missingId;
      }

      id = R.id.data_list_average_label;
      if (r_2.r(root, R.id.data_list_average_label) == null) {
        break missingId;
      }

      id = R.id.data_list_average_temperature;
      if (r_2.r(root, R.id.data_list_average_temperature) == null) {
        break missingId;
      }

      id = R.id.data_list_header;
      if (r_2.r(root, R.id.data_list_header) == null) {
        break missingId;
      }

      id = R.id.data_list_header_dummy1;
      if (r_2.r(root, R.id.data_list_header_dummy1) == null) {
        break missingId;
      }

      id = R.id.data_list_header_dummy2;
      if (r_2.r(root, R.id.data_list_header_dummy2) == null) {
        break missingId;
      }

      id = R.id.data_list_header_temperature;
      if (r_2.r(root, R.id.data_list_header_temperature) == null) {
        break missingId;
      }

      id = R.id.data_list_header_temperature_label;
      if (r_2.r(root, R.id.data_list_header_temperature_label) == null) {
        break missingId;
      }

      id = R.id.data_list_last_period;
      if (r_2.r(root, R.id.data_list_last_period) == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_dummy;
      if (r_2.r(root, R.id.data_list_last_period_dummy) == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_label;
      if (r_2.r(root, R.id.data_list_last_period_label) == null) {
        break missingId;
      }

      id = R.id.data_list_last_period_temperature;
      if (r_2.r(root, R.id.data_list_last_period_temperature) == null) {
        break missingId;
      }

      id = R.id.data_list_this_period;
      if (r_2.r(root, R.id.data_list_this_period) == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_dummy;
      if (r_2.r(root, R.id.data_list_this_period_dummy) == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_label;
      if (r_2.r(root, R.id.data_list_this_period_label) == null) {
        break missingId;
      }

      id = R.id.data_list_this_period_temperature;
      if (r_2.r(root, R.id.data_list_this_period_temperature) == null) {
        break missingId;
      }

      // The three dividers are kept in View-typed locals and fields, so no method of a narrower
      // type is available through them.
      id = R.id.divider1;
      View divider1 = r_2.r(root, R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = r_2.r(root, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = r_2.r(root, R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      // Checked then dropped; of the graph date IDs, only the month, year, month label and the two
      // selector buttons are kept.
      id = R.id.graph_date;
      if (r_2.r(root, R.id.graph_date) == null) {
        break missingId;
      }

      id = R.id.graph_date_month;
      TextView graphDateMonth = r_2.r(root, R.id.graph_date_month);
      if (graphDateMonth == null) {
        break missingId;
      }

      id = R.id.graph_date_month_label;
      TextView graphDateMonthLabel = r_2.r(root, R.id.graph_date_month_label);
      if (graphDateMonthLabel == null) {
        break missingId;
      }

      id = R.id.graph_date_selector;
      if (r_2.r(root, R.id.graph_date_selector) == null) {
        break missingId;
      }

      id = R.id.graph_date_selector_back;
      // The field name leaves out "selector", so the view under graph_date_selector_back is
      // reached as graphDateBackButton.
      MaterialButton graphDateBackButton = r_2.r(root, R.id.graph_date_selector_back);
      if (graphDateBackButton == null) {
        break missingId;
      }

      id = R.id.graph_date_selector_forward;
      MaterialButton graphDateForwardButton = r_2.r(root, R.id.graph_date_selector_forward);
      if (graphDateForwardButton == null) {
        break missingId;
      }

      id = R.id.graph_date_year;
      TextView graphDateYear = r_2.r(root, R.id.graph_date_year);
      if (graphDateYear == null) {
        break missingId;
      }

      // The year label is only checked, while the month label above is kept as
      // graphDateMonthLabel; a caller that needs the year label must add a field and a constructor
      // parameter.
      id = R.id.graph_date_year_label;
      if (r_2.r(root, R.id.graph_date_year_label) == null) {
        break missingId;
      }

      id = R.id.graph_unit_label_bottom;
      TextView graphUnitLabelBottom = r_2.r(root, R.id.graph_unit_label_bottom);
      if (graphUnitLabelBottom == null) {
        break missingId;
      }

      // The left unit label is checked and dropped, while the bottom one above is stored.
      id = R.id.graph_unit_label_left;
      if (r_2.r(root, R.id.graph_unit_label_left) == null) {
        break missingId;
      }

      id = R.id.graph_view;
      CombinedChart graphView = r_2.r(root, R.id.graph_view);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = r_2.r(root, R.id.help_button);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.last_period_label;
      TextView lastPeriodLabel = r_2.r(root, R.id.last_period_label);
      if (lastPeriodLabel == null) {
        break missingId;
      }

      id = R.id.last_period_start_date;
      TextView lastPeriodStartDate = r_2.r(root, R.id.last_period_start_date);
      if (lastPeriodStartDate == null) {
        break missingId;
      }

      id = R.id.last_period_temperature;
      TextView lastPeriodTemperature = r_2.r(root, R.id.last_period_temperature);
      if (lastPeriodTemperature == null) {
        break missingId;
      }

      id = R.id.last_period_temperature_diff;
      TextView lastPeriodTemperatureDiff = r_2.r(root, R.id.last_period_temperature_diff);
      if (lastPeriodTemperatureDiff == null) {
        break missingId;
      }

      id = R.id.last_period_temperature_diff_icon;
      ImageView lastPeriodTemperatureDiffIcon = r_2.r(root, R.id.last_period_temperature_diff_icon);
      if (lastPeriodTemperatureDiffIcon == null) {
        break missingId;
      }

      // The barrier and unit IDs of the last-period row are presence-only, like those of the
      // average row.
      id = R.id.last_period_temperature_start_barrier;
      if (r_2.r(root, R.id.last_period_temperature_start_barrier) == null) {
        break missingId;
      }

      id = R.id.last_period_temperature_unit;
      if (r_2.r(root, R.id.last_period_temperature_unit) == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = r_2.r(root, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = r_2.r(root, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.this_period_date;
      TextView thisPeriodDate = r_2.r(root, R.id.this_period_date);
      if (thisPeriodDate == null) {
        break missingId;
      }

      id = R.id.this_period_label;
      TextView thisPeriodLabel = r_2.r(root, R.id.this_period_label);
      if (thisPeriodLabel == null) {
        break missingId;
      }

      id = R.id.this_period_temperature;
      TextView thisPeriodTemperature = r_2.r(root, R.id.this_period_temperature);
      if (thisPeriodTemperature == null) {
        break missingId;
      }

      // The this-period unit is also presence-only, so of the three temperature unit IDs none is
      // stored.
      id = R.id.this_period_temperature_unit;
      if (r_2.r(root, R.id.this_period_temperature_unit) == null) {
        break missingId;
      }

      // Last ID in the walk; getting past this null check means every earlier lookup also
      // succeeded.
      id = R.id.web_view;
      WebView webView = r_2.r(root, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, and a different root type
      // throws ClassCastException here after all lookups have passed. The argument order must
      // match the constructor exactly.
      return new MyLogTemperatureGraphBinding((ConstraintLayout) root, averageLabel, averageTarget,
          averageTemperature, averageTemperatureDiff, averageTemperatureDiffIcon, divider1, divider2,
          divider3, graphDateMonth, graphDateMonthLabel, graphDateBackButton,
          graphDateForwardButton, graphDateYear, graphUnitLabelBottom, graphView, helpButton,
          lastPeriodLabel, lastPeriodStartDate, lastPeriodTemperature, lastPeriodTemperatureDiff,
          lastPeriodTemperatureDiffIcon, scrollView, spinner, thisPeriodDate, thisPeriodLabel,
          thisPeriodTemperature, webView);
    }
    // Reached only through a break. For example, a layout missing help_button is reported by that
    // resource name and not by its numeric ID, because getResourceName converts the failing int.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
