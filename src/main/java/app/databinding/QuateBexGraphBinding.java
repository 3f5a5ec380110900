/*
 * Binds the fragment_my_log_data_graph_bowel_movement layout. inflate looks up every listed child
 * id in turn, stops at the first one that comes back null and throws a NullPointerException naming
 * that id's resource. Many ids are checked only for presence. The views kept in final fields
 * include the date selector buttons, the period texts, the CombinedChart and the WebView, and they
 * are passed to the constructor in a fixed order. If the caught
 * FragmentMyLogDataGraphQuateBexBinding$IOException type escapes the try block, inflate returns
 * null instead of a binding.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentMyLogDataGraphQuateBexBinding$IOException;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class QuateBexGraphBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as a ConstraintLayout Group, which lets callers change the visibility of all its
   * referenced views with one call.
   */
  @NonNull
  public final Group calendarGroup;

  /**
   * Kept as plain View because inflate looks this id up without a cast, so any view class at
   * calendar_top_divider is accepted.
   */
  @NonNull
  public final View calendarTopDivider;

  @NonNull
  public final RecyclerView calendarView;

  /**
   * Like calendarTopDivider, held as plain View with no type requirement; divider2 below is the
   * same.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView graphDateMonth;

  @NonNull
  public final TextView graphDateMonthLabel;

  @NonNull
  public final MaterialButton graphDateSelectorBack;

  @NonNull
  public final MaterialButton graphDateSelectorForward;

  @NonNull
  public final TextView graphDateYear;

  @NonNull
  public final Group graphExtraGroup;

  @NonNull
  public final MaterialButton graphSwitchButton;

  @NonNull
  public final TextView graphUnitLabelBottom;

  /**
   * Looked up with a cast to CombinedChart, so graph_view must be that class or a subclass, or
   * inflate throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CombinedChart graphView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView lastPeriodLabel;

  @NonNull
  public final TextView lastPeriodStartDate;

  @NonNull
  public final TextView lastPeriodValue;

  @NonNull
  public final TextView lastPeriodValueDiff;

  @NonNull
  public final ImageView lastPeriodValueDiffIcon;

  /**
   * Another plain View with no cast in inflate; the legend_target_label text next to it is checked
   * but not kept.
   */
  @NonNull
  public final View legendTargetForm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView thisPeriodDate;

  @NonNull
  public final TextView thisPeriodLabel;

  @NonNull
  public final TextView thisPeriodValue;

  /**
   * Last field and last lookup in inflate; a missing web_view is reported only when every earlier
   * id was found.
   */
  @NonNull
  public final WebView webView;

  public QuateBexGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group calendarGroup, @NonNull View calendarTopDivider,
      @NonNull RecyclerView calendarView, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView graphDateMonth, @NonNull TextView graphDateMonthLabel,
      @NonNull MaterialButton graphDateSelectorBack,
      @NonNull MaterialButton graphDateSelectorForward, @NonNull TextView graphDateYear,
      @NonNull Group graphExtraGroup, @NonNull MaterialButton graphSwitchButton,
      @NonNull TextView graphUnitLabelBottom, @NonNull CombinedChart graphView,
      @NonNull ImageView helpButton, @NonNull TextView lastPeriodLabel,
      @NonNull TextView lastPeriodStartDate, @NonNull TextView lastPeriodValue,
      @NonNull TextView lastPeriodValueDiff, @NonNull ImageView lastPeriodValueDiffIcon,
      @NonNull View legendTargetForm, @NonNull ScrollView scrollView,
      @NonNull TextView thisPeriodDate, @NonNull TextView thisPeriodLabel,
      @NonNull TextView thisPeriodValue, @NonNull WebView webView) {
    this.rootView = rootView;
    this.calendarGroup = calendarGroup;
    this.calendarTopDivider = calendarTopDivider;
    this.calendarView = calendarView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.graphDateMonth = graphDateMonth;
    this.graphDateMonthLabel = graphDateMonthLabel;
    this.graphDateSelectorBack = graphDateSelectorBack;
    this.graphDateSelectorForward = graphDateSelectorForward;
    this.graphDateYear = graphDateYear;
    this.graphExtraGroup = graphExtraGroup;
    this.graphSwitchButton = graphSwitchButton;
    this.graphUnitLabelBottom = graphUnitLabelBottom;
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
  }

  /**
   * Ends in one of three ways: it returns a full binding, throws NullPointerException for the
   * first missing id, or returns null when the caught exception type escapes the try block.
   */
  public static QuateBexGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent resolves the root's layout attributes, but with attachToRoot false the root is
    // not added to it, so the caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.fragment_my_log_data_graph_bowel_movement, parent, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    try {
      // Every break leaves this block with id naming the view just found null. Ids are tried in
      // alphabetical order of their names, which decides which one is reported when several are
      // absent; calendar_header would be named before web_view.
      missingId: {
        id = R.id.calendar_group;
        Group calendarGroup = (Group) r_2.r(rootView, id);
        if (calendarGroup == null) {
          break missingId;
        }

        // Checked for presence only; the header is not stored in the binding.
        id = R.id.calendar_header;
        LinearLayout calendarHeader = (LinearLayout) r_2.r(rootView, id);
        if (calendarHeader == null) {
          break missingId;
        }

        id = R.id.calendar_top_divider;
        View calendarTopDivider = r_2.r(rootView, id);
        if (calendarTopDivider == null) {
          break missingId;
        }

        id = R.id.calendar_view;
        RecyclerView calendarView = (RecyclerView) r_2.r(rootView, id);
        if (calendarView == null) {
          break missingId;
        }

        // The data_list header and both period rows, with their label and value containers, must
        // all exist, yet none of them is kept in the binding.
        id = R.id.data_list_header_title;
        TextView dataListHeaderTitle = (TextView) r_2.r(rootView, id);
        if (dataListHeaderTitle == null) {
          break missingId;
        }

        id = R.id.data_list_last_period;
        ConstraintLayout dataListLastPeriod = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriod == null) {
          break missingId;
        }

        // The dummy rows are required just like the real ones, so removing either from the layout
        // makes inflate throw.
        id = R.id.data_list_last_period_dummy;
        ConstraintLayout dataListLastPeriodDummy = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodDummy == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_label;
        ConstraintLayout dataListLastPeriodLabel = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodLabel == null) {
          break missingId;
        }

        id = R.id.data_list_last_period_value;
        ConstraintLayout dataListLastPeriodValue = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListLastPeriodValue == null) {
          break missingId;
        }

        id = R.id.data_list_this_period;
        ConstraintLayout dataListThisPeriod = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriod == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_dummy;
        ConstraintLayout dataListThisPeriodDummy = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodDummy == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_label;
        ConstraintLayout dataListThisPeriodLabel = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodLabel == null) {
          break missingId;
        }

        id = R.id.data_list_this_period_value;
        ConstraintLayout dataListThisPeriodValue = (ConstraintLayout) r_2.r(rootView, id);
        if (dataListThisPeriodValue == null) {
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

        // graph_calendar_container, graph_date and graph_date_selector are required wrapper
        // layouts that are not stored.
        id = R.id.graph_calendar_container;
        ConstraintLayout graphCalendarContainer = (ConstraintLayout) r_2.r(rootView, id);
        if (graphCalendarContainer == null) {
          break missingId;
        }

        id = R.id.graph_date;
        ConstraintLayout graphDate = (ConstraintLayout) r_2.r(rootView, id);
        if (graphDate == null) {
          break missingId;
        }

        // The month value and month label are kept; further down, the year value is kept while the
        // year label is checked and dropped.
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

        id = R.id.graph_date_year_label;
        TextView graphDateYearLabel = (TextView) r_2.r(rootView, id);
        if (graphDateYearLabel == null) {
          break missingId;
        }

        id = R.id.graph_extra_group;
        Group graphExtraGroup = (Group) r_2.r(rootView, id);
        if (graphExtraGroup == null) {
          break missingId;
        }

        id = R.id.graph_legend;
        ConstraintLayout graphLegend = (ConstraintLayout) r_2.r(rootView, id);
        if (graphLegend == null) {
          break missingId;
        }

        id = R.id.graph_legend_description;
        TextView graphLegendDescription = (TextView) r_2.r(rootView, id);
        if (graphLegendDescription == null) {
          break missingId;
        }

        // The legend needs icons and labels numbered one to eight, each checked separately and
        // none kept. An extra entry in the layout is simply ignored, but removing one makes
        // inflate throw.
        id = R.id.graph_legend_icon_1;
        ImageView graphLegendIcon1 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon1 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_2;
        ImageView graphLegendIcon2 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon2 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_3;
        ImageView graphLegendIcon3 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon3 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_4;
        ImageView graphLegendIcon4 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon4 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_5;
        ImageView graphLegendIcon5 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon5 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_6;
        ImageView graphLegendIcon6 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon6 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_7;
        ImageView graphLegendIcon7 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon7 == null) {
          break missingId;
        }

        id = R.id.graph_legend_icon_8;
        ImageView graphLegendIcon8 = (ImageView) r_2.r(rootView, id);
        if (graphLegendIcon8 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_1;
        TextView graphLegendLabel1 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel1 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_2;
        TextView graphLegendLabel2 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel2 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_3;
        TextView graphLegendLabel3 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel3 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_4;
        TextView graphLegendLabel4 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel4 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_5;
        TextView graphLegendLabel5 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel5 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_6;
        TextView graphLegendLabel6 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel6 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_7;
        TextView graphLegendLabel7 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel7 == null) {
          break missingId;
        }

        id = R.id.graph_legend_label_8;
        TextView graphLegendLabel8 = (TextView) r_2.r(rootView, id);
        if (graphLegendLabel8 == null) {
          break missingId;
        }

        id = R.id.graph_legend_list;
        ConstraintLayout graphLegendList = (ConstraintLayout) r_2.r(rootView, id);
        if (graphLegendList == null) {
          break missingId;
        }

        // graph_rate_1 to graph_rate_8 are required as well, though the binding keeps none of
        // them.
        id = R.id.graph_rate_1;
        ImageView graphRate1 = (ImageView) r_2.r(rootView, id);
        if (graphRate1 == null) {
          break missingId;
        }

        id = R.id.graph_rate_2;
        ImageView graphRate2 = (ImageView) r_2.r(rootView, id);
        if (graphRate2 == null) {
          break missingId;
        }

        id = R.id.graph_rate_3;
        ImageView graphRate3 = (ImageView) r_2.r(rootView, id);
        if (graphRate3 == null) {
          break missingId;
        }

        id = R.id.graph_rate_4;
        ImageView graphRate4 = (ImageView) r_2.r(rootView, id);
        if (graphRate4 == null) {
          break missingId;
        }

        id = R.id.graph_rate_5;
        ImageView graphRate5 = (ImageView) r_2.r(rootView, id);
        if (graphRate5 == null) {
          break missingId;
        }

        id = R.id.graph_rate_6;
        ImageView graphRate6 = (ImageView) r_2.r(rootView, id);
        if (graphRate6 == null) {
          break missingId;
        }

        id = R.id.graph_rate_7;
        ImageView graphRate7 = (ImageView) r_2.r(rootView, id);
        if (graphRate7 == null) {
          break missingId;
        }

        id = R.id.graph_rate_8;
        ImageView graphRate8 = (ImageView) r_2.r(rootView, id);
        if (graphRate8 == null) {
          break missingId;
        }

        id = R.id.graph_switch_button;
        MaterialButton graphSwitchButton = (MaterialButton) r_2.r(rootView, id);
        if (graphSwitchButton == null) {
          break missingId;
        }

        // The bottom unit label is kept; the left one, checked next, is not.
        id = R.id.graph_unit_label_bottom;
        TextView graphUnitLabelBottom = (TextView) r_2.r(rootView, id);
        if (graphUnitLabelBottom == null) {
          break missingId;
        }

        id = R.id.graph_unit_label_left;
        TextView graphUnitLabelLeft = (TextView) r_2.r(rootView, id);
        if (graphUnitLabelLeft == null) {
          break missingId;
        }

        // Cast to LinearLayoutCompat, which plain LinearLayout does not extend, so this id must
        // use the compat class.
        id = R.id.graph_value_icons;
        LinearLayoutCompat graphValueIcons = (LinearLayoutCompat) r_2.r(rootView, id);
        if (graphValueIcons == null) {
          break missingId;
        }

        id = R.id.graph_view;
        CombinedChart graphView = (CombinedChart) r_2.r(rootView, id);
        if (graphView == null) {
          break missingId;
        }

        // Cast to ImageView; an ImageButton would also pass because it extends ImageView.
        id = R.id.help_button;
        ImageView helpButton = (ImageView) r_2.r(rootView, id);
        if (helpButton == null) {
          break missingId;
        }

        id = R.id.last_period_label;
        TextView lastPeriodLabel = (TextView) r_2.r(rootView, id);
        if (lastPeriodLabel == null) {
          break missingId;
        }

        id = R.id.last_period_start_date;
        TextView lastPeriodStartDate = (TextView) r_2.r(rootView, id);
        if (lastPeriodStartDate == null) {
          break missingId;
        }

        id = R.id.last_period_value;
        TextView lastPeriodValue = (TextView) r_2.r(rootView, id);
        if (lastPeriodValue == null) {
          break missingId;
        }

        id = R.id.last_period_value_diff;
        TextView lastPeriodValueDiff = (TextView) r_2.r(rootView, id);
        if (lastPeriodValueDiff == null) {
          break missingId;
        }

        // The diff icon is kept beside the diff text so both can be updated together.
        id = R.id.last_period_value_diff_icon;
        ImageView lastPeriodValueDiffIcon = (ImageView) r_2.r(rootView, id);
        if (lastPeriodValueDiffIcon == null) {
          break missingId;
        }

        id = R.id.legend_target_form;
        View legendTargetForm = r_2.r(rootView, id);
        if (legendTargetForm == null) {
          break missingId;
        }

        id = R.id.legend_target_label;
        TextView legendTargetLabel = (TextView) r_2.r(rootView, id);
        if (legendTargetLabel == null) {
          break missingId;
        }

        // Must be a ScrollView or subclass; NestedScrollView does not extend ScrollView and would
        // fail this cast.
        id = R.id.scroll_view;
        ScrollView scrollView = (ScrollView) r_2.r(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.this_period_date;
        TextView thisPeriodDate = (TextView) r_2.r(rootView, id);
        if (thisPeriodDate == null) {
          break missingId;
        }

        id = R.id.this_period_label;
        TextView thisPeriodLabel = (TextView) r_2.r(rootView, id);
        if (thisPeriodLabel == null) {
          break missingId;
        }

        id = R.id.this_period_value;
        TextView thisPeriodValue = (TextView) r_2.r(rootView, id);
        if (thisPeriodValue == null) {
          break missingId;
        }

        id = R.id.web_view;
        WebView webView = (WebView) r_2.r(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // Only kept views appear, in the constructor's parameter order. The root is cast to
        // ConstraintLayout and throws ClassCastException if the layout's root is another class.
        return new QuateBexGraphBinding((ConstraintLayout) rootView, calendarGroup,
            calendarTopDivider, calendarView, divider1, divider2, graphDateMonth, graphDateMonthLabel,
            graphDateSelectorBack, graphDateSelectorForward, graphDateYear, graphExtraGroup,
            graphSwitchButton, graphUnitLabelBottom, graphView, helpButton, lastPeriodLabel,
            lastPeriodStartDate, lastPeriodValue, lastPeriodValueDiff, lastPeriodValueDiffIcon,
            legendTargetForm, scrollView, thisPeriodDate, thisPeriodLabel, thisPeriodValue, webView);
      }
      // getResourceName maps the int id to a package:type/entry string, so a missing web_view
      // yields a message ending in :id/web_view after the package name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentMyLogDataGraphQuateBexBinding$IOException e) {
      // Swallowed; the caller gets null.
    }
    // Reached only through the catch, since the labeled block either returns or falls through to
    // the throw.
    return null;
  }
}
