/*
 * Holds typed references to the views of the life-habits graph layout, so callers reach them
 * through final fields instead of looking them up again. The static inflate method inflates that
 * layout without attaching it. It then walks a fixed list of required ids, casts each returned
 * view to its expected class, and stops at the first null, reporting that id in a
 * NullPointerException. When every check passes, it hands the views the class keeps, plus the root
 * cast to ConstraintLayout, to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentMyLogDataGraphGenericLifeHabitsBinding$ParseException;

/**
 * Every field is public and final and is set once by the constructor; the views they point to stay
 * mutable, so callers change text, visibility or listeners directly through these fields.
 */
public final class LifeHabitsGraphBinding {
  /**
   * Root of the inflated layout; inflate casts it to ConstraintLayout, so the layout's top element
   * must be one or that cast throws ClassCastException.
   */
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so the
   * calendar views can be shown or hidden as one unit through this field.
   */
  public final Group calendarGroup;

  /**
   * Held as a plain View, so any view class under this id satisfies inflate; only View-level state
   * can be set without a cast.
   */
  public final View calendarTopDivider;

  public final RecyclerView calendarView;

  public final TextView dataListHeaderTitle;

  public final TextView displayDaily;

  public final ConstraintLayout displaySelector;

  public final View displaySelectorDivider1;

  public final TextView displayWeeklyAverage;

  public final View divider1;

  public final View divider2;

  public final TextView graphDateMonth;

  public final TextView graphDateMonthLabel;

  /**
   * MaterialButton extends the AppCompat button, so ordinary Button calls such as
   * setOnClickListener work on this field and on graphDateSelectorForward.
   */
  public final MaterialButton graphDateSelectorBack;

  public final MaterialButton graphDateSelectorForward;

  public final TextView graphDateYear;

  /**
   * Second Group, which switches the visibility of all the views it references together, like
   * calendarGroup.
   */
  public final Group graphExtraGroup;

  /**
   * First of five legend icons, numbered 1 to 5 like graphLegendLabel1 to graphLegendLabel5;
   * inflate requires all ten views to be present.
   */
  public final ImageView graphLegendIcon1;

  public final ImageView graphLegendIcon2;

  public final ImageView graphLegendIcon3;

  public final ImageView graphLegendIcon4;

  public final ImageView graphLegendIcon5;

  public final TextView graphLegendLabel1;

  public final TextView graphLegendLabel2;

  public final TextView graphLegendLabel3;

  public final TextView graphLegendLabel4;

  public final TextView graphLegendLabel5;

  /**
   * First of five rate images; inflate checks all five in numeric order and fails on the first one
   * that is missing.
   */
  public final ImageView graphRate1;

  public final ImageView graphRate2;

  public final ImageView graphRate3;

  public final ImageView graphRate4;

  public final ImageView graphRate5;

  public final MaterialButton graphSwitchButton;

  public final TextView graphUnitLabelBottom;

  public final TextView graphUnitLabelLeft;

  /**
   * CombinedChart from the MPAndroidChart library, which draws several chart kinds, such as bars
   * and lines, on shared axes in one view.
   */
  public final CombinedChart graphView;

  public final ImageView helpButton;

  public final TextView lastPeriodLabel;

  public final TextView lastPeriodStartDate;

  public final TextView lastPeriodValue;

  public final TextView lastPeriodValueDiff;

  public final ImageView lastPeriodValueDiffIcon;

  /**
   * Kept as a plain View rather than a subclass, so inflate accepts any view class under this id.
   */
  public final View legendTargetForm;

  public final ScrollView scrollView;

  public final TextView thisPeriodDate;

  public final TextView thisPeriodLabel;

  public final TextView thisPeriodValue;

  /** The page title. */
  public final TextView title;

  /** The ideal-state note above the legend. */
  public final TextView ideal;

  /**
   * Declared last among the fields, but the constructor takes it before title and ideal. Callers
   * of the constructor must follow the parameter list, not the field order.
   */
  public final WebView webView;

  /**
   * Stores each argument in the field of the same name and checks nothing for null. inflate
   * supplies only non-null views, but a direct caller gets no such guarantee. Many parameters
   * share a type, so swapping two TextView or ImageView arguments compiles and silently binds the
   * wrong views.
   */
  public LifeHabitsGraphBinding(ConstraintLayout rootLayout, Group calendarGroup,
      View calendarTopDivider, RecyclerView calendarView, TextView dataListHeaderTitle,
      TextView displayDaily, ConstraintLayout displaySelector, View displaySelectorDivider1,
      TextView displayWeeklyAverage, View divider1, View divider2, TextView graphDateMonth,
      TextView graphDateMonthLabel, MaterialButton graphDateSelectorBack,
      MaterialButton graphDateSelectorForward, TextView graphDateYear, Group graphExtraGroup,
      ImageView graphLegendIcon1, ImageView graphLegendIcon2, ImageView graphLegendIcon3,
      ImageView graphLegendIcon4, ImageView graphLegendIcon5, TextView graphLegendLabel1,
      TextView graphLegendLabel2, TextView graphLegendLabel3, TextView graphLegendLabel4,
      TextView graphLegendLabel5, ImageView graphRate1, ImageView graphRate2, ImageView graphRate3,
      ImageView graphRate4, ImageView graphRate5, MaterialButton graphSwitchButton,
      TextView graphUnitLabelBottom, TextView graphUnitLabelLeft, CombinedChart graphView,
      ImageView helpButton, TextView lastPeriodLabel, TextView lastPeriodStartDate,
      TextView lastPeriodValue, TextView lastPeriodValueDiff, ImageView lastPeriodValueDiffIcon,
      View legendTargetForm, ScrollView scrollView, TextView thisPeriodDate,
      TextView thisPeriodLabel, TextView thisPeriodValue, WebView webView, TextView title,
      TextView ideal) {
    this.rootLayout = rootLayout;
    this.calendarGroup = calendarGroup;
    this.calendarTopDivider = calendarTopDivider;
    this.calendarView = calendarView;
    this.dataListHeaderTitle = dataListHeaderTitle;
    this.displayDaily = displayDaily;
    this.displaySelector = displaySelector;
    this.displaySelectorDivider1 = displaySelectorDivider1;
    this.displayWeeklyAverage = displayWeeklyAverage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.graphDateMonth = graphDateMonth;
    this.graphDateMonthLabel = graphDateMonthLabel;
    this.graphDateSelectorBack = graphDateSelectorBack;
    this.graphDateSelectorForward = graphDateSelectorForward;
    this.graphDateYear = graphDateYear;
    this.graphExtraGroup = graphExtraGroup;
    this.graphLegendIcon1 = graphLegendIcon1;
    this.graphLegendIcon2 = graphLegendIcon2;
    this.graphLegendIcon3 = graphLegendIcon3;
    this.graphLegendIcon4 = graphLegendIcon4;
    this.graphLegendIcon5 = graphLegendIcon5;
    this.graphLegendLabel1 = graphLegendLabel1;
    this.graphLegendLabel2 = graphLegendLabel2;
    this.graphLegendLabel3 = graphLegendLabel3;
    this.graphLegendLabel4 = graphLegendLabel4;
    this.graphLegendLabel5 = graphLegendLabel5;
    this.graphRate1 = graphRate1;
    this.graphRate2 = graphRate2;
    this.graphRate3 = graphRate3;
    this.graphRate4 = graphRate4;
    this.graphRate5 = graphRate5;
    this.graphSwitchButton = graphSwitchButton;
    this.graphUnitLabelBottom = graphUnitLabelBottom;
    this.graphUnitLabelLeft = graphUnitLabelLeft;
    this.graphView = graphView;
    this.helpButton = helpButton;
    this.lastPeriodLabel = lastPeriodLabel;
    this.lastPeriodStartDate = lastPeriodStartDate;
    this.lastPeriodValue = lastPeriodValue;
    this.lastPeriodValueDiff = lastPeriodValueDiff;
    this.lastPeriodValueDiffIcon = lastPeriodValueDiffIcon;
    this.legendTargetForm = legendTargetForm;
    this.scrollView = scrollView;
    this.thisPeriodDate = thisPeriodDate;
    this.thisPeriodLabel = thisPeriodLabel;
    this.thisPeriodValue = thisPeriodValue;
    this.webView = webView;
    this.title = title;
    this.ideal = ideal;
  }

  
  /**
   * Returns a binding whose root is not attached to parent. parent only supplies layout parameters
   * for the root, so the caller must add the root to a container itself. A missing required view
   * throws NullPointerException, and a view of the wrong class throws ClassCastException.
   */
  public static LifeHabitsGraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than parent;
    // a null parent is accepted, but the root's layout_ attributes from XML are then ignored.
    View rootView = inflater.inflate(R.layout.fragment_my_log_data_graph_generic_life_habits,parent,false);
    
    // Set before every lookup, so when a break leaves the block it still holds the id whose view
    // came back null.
    int id;
    try {
      // Each failed check breaks out of this labeled block, skipping the return and falling
      // through to the error path. The label shares its name with the String declared after the
      // block, which Java allows because labels and local variables are in separate namespaces.
      missingId: {
        // Example trace: if the layout lacked calendar_group, id would hold R.id.calendar_group,
        // this first check would break at once, and no later id would be looked up.
        id = R.id.calendar_group;
        // The cast is checked at run time; a view of another class under this id throws
        // ClassCastException, which the catch clause below does not match, so it reaches the
        // caller.
        Group calendarGroup = (Group) r_2.r(rootView, R.id.calendar_group);
        if (calendarGroup == null) {
          break missingId;
        }

        id = R.id.calendar_header;
        // This local and the others not passed to the constructor are still required: a null for
        // any of them ends the binding just like a missing kept view.
        LinearLayout calendarHeader = (LinearLayout) r_2.r(rootView, R.id.calendar_header);
        if (calendarHeader == null) {
          break missingId;
        }

        id = R.id.calendar_top_divider;
        // Assigned as a plain View with no cast, so any view class under this id passes; only null
        // fails.
        View calendarTopDivider = r_2.r(rootView, R.id.calendar_top_divider);
        if (calendarTopDivider == null) {
          break missingId;
        }

        id = R.id.calendar_view;
        RecyclerView calendarView = (RecyclerView) r_2.r(rootView, R.id.calendar_view);
        if (calendarView == null) {
          break missingId;
        }

        id = R.id.data_list_header_title;
        TextView dataListHeaderTitle = (TextView) r_2.r(rootView, R.id.data_list_header_title);
        if (dataListHeaderTitle == null) {
          break missingId;
        }

        // Eight data-list containers for the last and current period follow, each cast to
        // ConstraintLayout; changing any of them to another layout class in XML makes its cast
        // throw.
        id = R.id.data_list_last_period;
        ConstraintLayout dataListLastPeriod = (ConstraintLayout) r_2.r(rootView, R.id.data_list_last_period);
        if (dataListLastPeriod == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_dummy;
        ConstraintLayout dataListLastPeriodDummy = (ConstraintLayout) r_2.r(rootView, R.id.data_list_last_period_dummy);
        if (dataListLastPeriodDummy == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_label;
        ConstraintLayout dataListLastPeriodLabel = (ConstraintLayout) r_2.r(rootView, R.id.data_list_last_period_label);
        if (dataListLastPeriodLabel == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_value;
        ConstraintLayout dataListLastPeriodValue = (ConstraintLayout) r_2.r(rootView, R.id.data_list_last_period_value);
        if (dataListLastPeriodValue == null) {
          break missingId;
        }

        id = R.id.data_list_this_period;
        ConstraintLayout dataListThisPeriod = (ConstraintLayout) r_2.r(rootView, R.id.data_list_this_period);
        if (dataListThisPeriod == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_dummy;
        ConstraintLayout dataListThisPeriodDummy = (ConstraintLayout) r_2.r(rootView, R.id.data_list_this_period_dummy);
        if (dataListThisPeriodDummy == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_label;
        ConstraintLayout dataListThisPeriodLabel = (ConstraintLayout) r_2.r(rootView, R.id.data_list_this_period_label);
        if (dataListThisPeriodLabel == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_value;
        ConstraintLayout dataListThisPeriodValue = (ConstraintLayout) r_2.r(rootView, R.id.data_list_this_period_value);
        if (dataListThisPeriodValue == null) {
          break missingId;
        }

        id = R.id.display_daily;
        TextView displayDaily = (TextView) r_2.r(rootView, R.id.display_daily);
        if (displayDaily == null) {
          break missingId;
        }

        id = R.id.display_selector;
        ConstraintLayout displaySelector = (ConstraintLayout) r_2.r(rootView, R.id.display_selector);
        if (displaySelector == null) {
          break missingId;
        }

        id = R.id.display_selector_divider1;
        View displaySelectorDivider1 = r_2.r(rootView, R.id.display_selector_divider1);
        if (displaySelectorDivider1 == null) {
          break missingId;
        }

        id = R.id.display_weekly_average;
        TextView displayWeeklyAverage = (TextView) r_2.r(rootView, R.id.display_weekly_average);
        if (displayWeeklyAverage == null) {
          break missingId;
        }

        // Both dividers are held as plain View, so only their presence is checked, not their
        // class.
        id = R.id.divider1;
        View divider1 = r_2.r(rootView, R.id.divider1);
        if (divider1 == null) {
          break missingId;
        }

        id = R.id.divider2;
        View divider2 = r_2.r(rootView, R.id.divider2);
        if (divider2 == null) {
          break missingId;
        }

        id = R.id.graph_calendar_container;
        ConstraintLayout graphCalendarContainer = (ConstraintLayout) r_2.r(rootView, R.id.graph_calendar_container);
        if (graphCalendarContainer == null) {
          break missingId;
        }

        id = R.id.graph_date;
        ConstraintLayout graphDate = (ConstraintLayout) r_2.r(rootView, R.id.graph_date);
        if (graphDate == null) {
          break missingId;
        }

        id = R.id.graph_date_month;
        TextView graphDateMonth = (TextView) r_2.r(rootView, R.id.graph_date_month);
        if (graphDateMonth == null) {
          break missingId;
        }

        id = R.id.graph_date_month_label;
        TextView graphDateMonthLabel = (TextView) r_2.r(rootView, R.id.graph_date_month_label);
        if (graphDateMonthLabel == null) {
          break missingId;
        }

        id = R.id.graph_date_selector;
        ConstraintLayout graphDateSelector = (ConstraintLayout) r_2.r(rootView, R.id.graph_date_selector);
        if (graphDateSelector == null) {
          break missingId;
        }

        id = R.id.graph_date_selector_back;
        MaterialButton graphDateSelectorBack = (MaterialButton) r_2.r(rootView, R.id.graph_date_selector_back);
        if (graphDateSelectorBack == null) {
          break missingId;
        }

        id = R.id.graph_date_selector_forward;
        MaterialButton graphDateSelectorForward = (MaterialButton) r_2.r(rootView, R.id.graph_date_selector_forward);
        if (graphDateSelectorForward == null) {
          break missingId;
        }

        id = R.id.graph_date_year;
        TextView graphDateYear = (TextView) r_2.r(rootView, R.id.graph_date_year);
        if (graphDateYear == null) {
          break missingId;
        }

        id = R.id.graph_date_year_label;
        TextView graphDateYearLabel = (TextView) r_2.r(rootView, R.id.graph_date_year_label);
        if (graphDateYearLabel == null) {
          break missingId;
        }

        id = R.id.graph_extra_group;
        Group graphExtraGroup = (Group) r_2.r(rootView, R.id.graph_extra_group);
        if (graphExtraGroup == null) {
          break missingId;
        }

        id = R.id.graph_legend;
        ConstraintLayout graphLegend = (ConstraintLayout) r_2.r(rootView, R.id.graph_legend);
        if (graphLegend == null) {
          break missingId;
        }

        id = R.id.graph_legend_description;
        TextView graphLegendDescription = (TextView) r_2.r(rootView, R.id.graph_legend_description);
        if (graphLegendDescription == null) {
          break missingId;
        }

        // The five legend icons are checked before the five labels, so a layout missing
        // graph_legend_icon_3 and graph_legend_label_1 reports graph_legend_icon_3, the first in
        // this order.
        id = R.id.graph_legend_icon_1;
        ImageView graphLegendIcon1 = (ImageView) r_2.r(rootView, R.id.graph_legend_icon_1);
        if (graphLegendIcon1 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_2;
        ImageView graphLegendIcon2 = (ImageView) r_2.r(rootView, R.id.graph_legend_icon_2);
        if (graphLegendIcon2 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_3;
        ImageView graphLegendIcon3 = (ImageView) r_2.r(rootView, R.id.graph_legend_icon_3);
        if (graphLegendIcon3 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_4;
        ImageView graphLegendIcon4 = (ImageView) r_2.r(rootView, R.id.graph_legend_icon_4);
        if (graphLegendIcon4 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_5;
        ImageView graphLegendIcon5 = (ImageView) r_2.r(rootView, R.id.graph_legend_icon_5);
        if (graphLegendIcon5 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_1;
        TextView graphLegendLabel1 = (TextView) r_2.r(rootView, R.id.graph_legend_label_1);
        if (graphLegendLabel1 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_2;
        TextView graphLegendLabel2 = (TextView) r_2.r(rootView, R.id.graph_legend_label_2);
        if (graphLegendLabel2 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_3;
        TextView graphLegendLabel3 = (TextView) r_2.r(rootView, R.id.graph_legend_label_3);
        if (graphLegendLabel3 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_4;
        TextView graphLegendLabel4 = (TextView) r_2.r(rootView, R.id.graph_legend_label_4);
        if (graphLegendLabel4 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_5;
        TextView graphLegendLabel5 = (TextView) r_2.r(rootView, R.id.graph_legend_label_5);
        if (graphLegendLabel5 == null) {
          break missingId;
        }

        id = R.id.graph_legend_list;
        ConstraintLayout graphLegendList = (ConstraintLayout) r_2.r(rootView, R.id.graph_legend_list);
        if (graphLegendList == null) {
          break missingId;
        }

        // The rate images are checked after the legend list container, in numeric order from 1 to
        // 5.
        id = R.id.graph_rate_1;
        ImageView graphRate1 = (ImageView) r_2.r(rootView, R.id.graph_rate_1);
        if (graphRate1 == null) {
          break missingId;
        }

        id = R.id.graph_rate_2;
        ImageView graphRate2 = (ImageView) r_2.r(rootView, R.id.graph_rate_2);
        if (graphRate2 == null) {
          break missingId;
        }

        id = R.id.graph_rate_3;
        ImageView graphRate3 = (ImageView) r_2.r(rootView, R.id.graph_rate_3);
        if (graphRate3 == null) {
          break missingId;
        }

        id = R.id.graph_rate_4;
        ImageView graphRate4 = (ImageView) r_2.r(rootView, R.id.graph_rate_4);
        if (graphRate4 == null) {
          break missingId;
        }

        id = R.id.graph_rate_5;
        ImageView graphRate5 = (ImageView) r_2.r(rootView, R.id.graph_rate_5);
        if (graphRate5 == null) {
          break missingId;
        }

        id = R.id.graph_switch_button;
        MaterialButton graphSwitchButton = (MaterialButton) r_2.r(rootView, R.id.graph_switch_button);
        if (graphSwitchButton == null) {
          break missingId;
        }

        id = R.id.graph_unit_label_bottom;
        TextView graphUnitLabelBottom = (TextView) r_2.r(rootView, R.id.graph_unit_label_bottom);
        if (graphUnitLabelBottom == null) {
          break missingId;
        }

        id = R.id.graph_unit_label_left;
        TextView graphUnitLabelLeft = (TextView) r_2.r(rootView, R.id.graph_unit_label_left);
        if (graphUnitLabelLeft == null) {
          break missingId;
        }

        // LinearLayoutCompat is not a subclass of the platform LinearLayout used for
        // calendarHeader, so the XML element under this id must be exactly this AppCompat class or
        // a subclass of it.
        id = R.id.graph_value_icons;
        LinearLayoutCompat graphValueIcons = (LinearLayoutCompat) r_2.r(rootView, R.id.graph_value_icons);
        if (graphValueIcons == null) {
          break missingId;
        }

        id = R.id.graph_view;
        // Cast to the chart library's CombinedChart; a different chart class under this id throws
        // ClassCastException, even another chart type from the same library.
        CombinedChart graphView = (CombinedChart) r_2.r(rootView, R.id.graph_view);
        if (graphView == null) {
          break missingId;
        }

        id = R.id.help_button;
        ImageView helpButton = (ImageView) r_2.r(rootView, R.id.help_button);
        if (helpButton == null) {
          break missingId;
        }

        id = R.id.last_period_label;
        TextView lastPeriodLabel = (TextView) r_2.r(rootView, R.id.last_period_label);
        if (lastPeriodLabel == null) {
          break missingId;
        }

        id = R.id.last_period_start_date;
        TextView lastPeriodStartDate = (TextView) r_2.r(rootView, R.id.last_period_start_date);
        if (lastPeriodStartDate == null) {
          break missingId;
        }

        id = R.id.last_period_value;
        TextView lastPeriodValue = (TextView) r_2.r(rootView, R.id.last_period_value);
        if (lastPeriodValue == null) {
          break missingId;
        }

        id = R.id.last_period_value_diff;
        TextView lastPeriodValueDiff = (TextView) r_2.r(rootView, R.id.last_period_value_diff);
        if (lastPeriodValueDiff == null) {
          break missingId;
        }

        id = R.id.last_period_value_diff_icon;
        ImageView lastPeriodValueDiffIcon = (ImageView) r_2.r(rootView, R.id.last_period_value_diff_icon);
        if (lastPeriodValueDiffIcon == null) {
          break missingId;
        }

        id = R.id.legend_target_form;
        // Like calendarTopDivider, kept as a plain View, so any class is accepted here.
        View legendTargetForm = r_2.r(rootView, R.id.legend_target_form);
        if (legendTargetForm == null) {
          break missingId;
        }

        id = R.id.legend_target_label;
        TextView legendTargetLabel = (TextView) r_2.r(rootView, R.id.legend_target_label);
        if (legendTargetLabel == null) {
          break missingId;
        }

        id = R.id.scroll_view;
        ScrollView scrollView = (ScrollView) r_2.r(rootView, R.id.scroll_view);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.this_period_date;
        TextView thisPeriodDate = (TextView) r_2.r(rootView, R.id.this_period_date);
        if (thisPeriodDate == null) {
          break missingId;
        }

        id = R.id.this_period_label;
        TextView thisPeriodLabel = (TextView) r_2.r(rootView, R.id.this_period_label);
        if (thisPeriodLabel == null) {
          break missingId;
        }

        id = R.id.this_period_value;
        TextView thisPeriodValue = (TextView) r_2.r(rootView, R.id.this_period_value);
        if (thisPeriodValue == null) {
          break missingId;
        }

        // web_view, title and ideal are the last three checks, so a layout missing both web_view
        // and title reports web_view.
        id = R.id.web_view;
        WebView webView = (WebView) r_2.r(rootView, R.id.web_view);
        if (webView == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) r_2.r(rootView, R.id.title);
        if (title == null) {
          break missingId;
        }

        id = R.id.ideal;
        TextView ideal = (TextView) r_2.r(rootView, R.id.ideal);
        if (ideal == null) {
          break missingId;
        }

        // Reached only when every check passed. The root is cast to ConstraintLayout only here,
        // after all the child lookups, so a root of another class fails at this point with
        // ClassCastException.
        return new LifeHabitsGraphBinding(
            (ConstraintLayout)rootView,calendarGroup,calendarTopDivider,calendarView,
            dataListHeaderTitle,displayDaily,displaySelector,displaySelectorDivider1,
            displayWeeklyAverage,divider1,divider2,graphDateMonth,
            graphDateMonthLabel,graphDateSelectorBack,graphDateSelectorForward,graphDateYear,
            graphExtraGroup,graphLegendIcon1,graphLegendIcon2,graphLegendIcon3,
            graphLegendIcon4,graphLegendIcon5,graphLegendLabel1,graphLegendLabel2,
            graphLegendLabel3,graphLegendLabel4,graphLegendLabel5,graphRate1,
            graphRate2,graphRate3,graphRate4,graphRate5,
            graphSwitchButton,graphUnitLabelBottom,graphUnitLabelLeft,graphView,
            helpButton,lastPeriodLabel,lastPeriodStartDate,lastPeriodValue,
            lastPeriodValueDiff,lastPeriodValueDiffIcon,legendTargetForm,scrollView,
            thisPeriodDate,thisPeriodLabel,thisPeriodValue,webView,title,ideal);
      }
      // Reached only through a break. getResourceName turns the numeric id into a name of the form
      // package:type/entry, for example one ending in id/divider2 when divider2 was missing. It
      // throws Resources.NotFoundException if the id is unknown to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      // An unchecked NullPointerException needs no throws clause, and it makes a missing view fail
      // during inflation instead of at its first use.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentMyLogDataGraphGenericLifeHabitsBinding$ParseException e) {
    }
    return null;
  }
}
