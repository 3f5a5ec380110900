/*
 * Binds the views of the fragment_my_log_data_graph_weight layout to typed, final fields so a
 * screen can reach them without looking up IDs itself. The static inflate method inflates the
 * layout without attaching it to a parent, passes the root and each required ID to r in a fixed
 * order, and checks every result for null. Only when all lookups succeed does it call the
 * constructor, which just stores the views. The first null stops the chain and raises a
 * NullPointerException naming that resource. Some looked-up views must exist but get no field, and
 * nothing in the binding changes after construction.
 */
package app.databinding;

import static androidx.activity.r_2.r;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner;

/**
 * 体重グラフ画面のレイアウト
 *
 */
public final class WeightGraphBinding {

	/**
	 * Holds the top of the inflated tree. inflate casts the inflated view to ConstraintLayout, so
	 * the layout's root element must be a ConstraintLayout or that cast throws ClassCastException.
	 * Because inflation passes false for attachToRoot, this view is not yet inside any parent.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Filled from ID average_bmi, the first lookup in inflate. If this view is absent, the
	 * exception names average_bmi before any other ID is tried.
	 */
	@NonNull
	public final TextView averageBmi;

	/**
	 * Bound to ID average_bmi_diff. Like every field here it is final and set once in the
	 * constructor, so pointing it at another view means building a new binding.
	 */
	@NonNull
	public final TextView averageBmiDiff;

	@NonNull
	public final TextView averageBodyFat;

	/**
	 * Comes from average_body_fat_diff, which is looked up after average_body_fat and before the
	 * icon below it; the order matters only for which missing ID gets reported first.
	 */
	@NonNull
	public final TextView averageBodyFatDiff;

	/**
	 * Cast to ImageView in inflate. If the layout declares some other widget type under
	 * average_body_fat_diff_icon, the cast throws ClassCastException instead of the
	 * NullPointerException used for an absent view.
	 */
	@NonNull
	public final ImageView averageBodyFatDiffIcon;

	@NonNull
	public final TextView averageLabel;

	/**
	 * Taken from ID average_target. It sits between average_label and average_weight in the lookup
	 * chain.
	 */
	@NonNull
	public final TextView averageTarget;

	@NonNull
	public final TextView averageWeight;

	@NonNull
	public final TextView averageWeightDiff;

	/**
	 * Another ImageView cast. A TextView under average_weight_diff_icon would fail at the cast,
	 * not at the null check.
	 */
	@NonNull
	public final ImageView averageWeightDiffIcon;

	@NonNull
	public final TextView displayBmi;

	@NonNull
	public final TextView displayBodyFat;

	/**
	 * Kept as a plain View with no cast, so any widget type declared under
	 * display_selector_divider1 satisfies inflate; only its absence fails.
	 */
	@NonNull
	public final View displaySelectorDivider1;

	/**
	 * Also an uncast View, looked up right after display_selector_divider1 and with the same rule:
	 * present is enough.
	 */
	@NonNull
	public final View displaySelectorDivider2;

	@NonNull
	public final TextView displayWeight;

	/**
	 * One of three uncast dividers (divider1, divider2, divider3), looked up consecutively in that
	 * order.
	 */
	@NonNull
	public final View divider1;

	@NonNull
	public final View divider2;

	@NonNull
	public final View divider3;

	@NonNull
	public final TextView graphDateMonth;

	@NonNull
	public final TextView graphDateMonthLabel;

	/**
	 * A Material Components button taken from graph_date_selector_back. The cast requires the
	 * layout to declare a MaterialButton or a subclass of it.
	 */
	@NonNull
	public final MaterialButton graphDateSelectorBack;

	/**
	 * Counterpart from graph_date_selector_forward, checked immediately after the back button.
	 */
	@NonNull
	public final MaterialButton graphDateSelectorForward;

	/**
	 * Bound to graph_date_year. Its neighbour graph_date_year_label is also required in the layout
	 * but has no field here.
	 */
	@NonNull
	public final TextView graphDateYear;

	@NonNull
	public final TextView graphUnitLabelBottom;

	/**
	 * Taken from graph_unit_label_left, the last of the two unit labels and the lookup just before
	 * the chart.
	 */
	@NonNull
	public final TextView graphUnitLabelLeft;

	/**
	 * Chart widget from the MPAndroidChart library, cast from graph_view. This class sets no data
	 * or styling on it; it only exposes the instance.
	 */
	@NonNull
	public final CombinedChart graphView;

	/**
	 * Typed as ImageView, not as any button class, so only ImageView behaviour is available
	 * through this field without a further cast.
	 */
	@NonNull
	public final ImageView helpButton;

	@NonNull
	public final TextView lastPeriodBmi;

	@NonNull
	public final TextView lastPeriodBmiDiff;

	@NonNull
	public final TextView lastPeriodBodyFat;

	@NonNull
	public final TextView lastPeriodBodyFatDiff;

	/**
	 * ImageView from last_period_body_fat_diff_icon. Its cast and null check follow the same
	 * pattern as the average icons.
	 */
	@NonNull
	public final ImageView lastPeriodBodyFatDiffIcon;

	@NonNull
	public final TextView lastPeriodLabel;

	/**
	 * Bound to last_period_start_date, looked up after last_period_label and before
	 * last_period_weight.
	 */
	@NonNull
	public final TextView lastPeriodStartDate;

	@NonNull
	public final TextView lastPeriodWeight;

	@NonNull
	public final TextView lastPeriodWeightDiff;

	/**
	 * Final ImageView of the last_period group, from last_period_weight_diff_icon.
	 */
	@NonNull
	public final ImageView lastPeriodWeightDiffIcon;

	/**
	 * Held as an uncast View. Any widget type under legend_target_form is accepted, unlike
	 * legend_target_label, which must be a TextView yet gets no field.
	 */
	@NonNull
	public final View legendTargetForm;

	/**
	 * Cast to the platform ScrollView from scroll_view. A different scrolling container class
	 * would fail the cast.
	 */
	@NonNull
	public final ScrollView scrollView;

	/**
	 * Cast to the app's CustomSpinner from the ui.component package. The layout must declare that
	 * exact class or a subclass of it under spinner.
	 */
	@NonNull
	public final CustomSpinner spinner;

	@NonNull
	public final TextView thisPeriodBmi;

	@NonNull
	public final TextView thisPeriodBodyFat;

	/**
	 * Bound to this_period_date, between this_period_body_fat_unit and this_period_label in the
	 * lookup order.
	 */
	@NonNull
	public final TextView thisPeriodDate;

	@NonNull
	public final TextView thisPeriodLabel;

	@NonNull
	public final TextView thisPeriodWeight;

	/**
	 * Taken from web_view, the last ID inflate checks. Its presence is the final condition before
	 * the binding is built.
	 */
	@NonNull
	public final WebView webView;

	public WeightGraphBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageBmi,
			@NonNull TextView averageBmiDiff, @NonNull TextView averageBodyFat,
			@NonNull TextView averageBodyFatDiff, @NonNull ImageView averageBodyFatDiffIcon,
			@NonNull TextView averageLabel, @NonNull TextView averageTarget,
			@NonNull TextView averageWeight, @NonNull TextView averageWeightDiff,
			@NonNull ImageView averageWeightDiffIcon, @NonNull TextView displayBmi,
			@NonNull TextView displayBodyFat, @NonNull View displaySelectorDivider1,
			@NonNull View displaySelectorDivider2, @NonNull TextView displayWeight,
			@NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
			@NonNull TextView graphDateMonth, @NonNull TextView graphDateMonthLabel,
			@NonNull MaterialButton graphDateSelectorBack,
			@NonNull MaterialButton graphDateSelectorForward, @NonNull TextView graphDateYear,
			@NonNull TextView graphUnitLabelBottom, @NonNull TextView graphUnitLabelLeft,
			@NonNull CombinedChart graphView, @NonNull ImageView helpButton,
			@NonNull TextView lastPeriodBmi, @NonNull TextView lastPeriodBmiDiff,
			@NonNull TextView lastPeriodBodyFat, @NonNull TextView lastPeriodBodyFatDiff,
			@NonNull ImageView lastPeriodBodyFatDiffIcon, @NonNull TextView lastPeriodLabel,
			@NonNull TextView lastPeriodStartDate, @NonNull TextView lastPeriodWeight,
			@NonNull TextView lastPeriodWeightDiff, @NonNull ImageView lastPeriodWeightDiffIcon,
			@NonNull View legendTargetForm, @NonNull ScrollView scrollView,
			@NonNull CustomSpinner spinner, @NonNull TextView thisPeriodBmi,
			@NonNull TextView thisPeriodBodyFat, @NonNull TextView thisPeriodDate,
			@NonNull TextView thisPeriodLabel, @NonNull TextView thisPeriodWeight,
			@NonNull WebView webView) {
		// The one parameter whose name differs from its field: rootView is stored as root.
		this.root = rootView;
		// The assignments follow the parameter order, which is also the argument order inflate
		// uses in its constructor call.
		this.averageBmi = averageBmi;
		this.averageBmiDiff = averageBmiDiff;
		this.averageBodyFat = averageBodyFat;
		this.averageBodyFatDiff = averageBodyFatDiff;
		this.averageBodyFatDiffIcon = averageBodyFatDiffIcon;
		this.averageLabel = averageLabel;
		this.averageTarget = averageTarget;
		this.averageWeight = averageWeight;
		this.averageWeightDiff = averageWeightDiff;
		this.averageWeightDiffIcon = averageWeightDiffIcon;
		this.displayBmi = displayBmi;
		this.displayBodyFat = displayBodyFat;
		this.displaySelectorDivider1 = displaySelectorDivider1;
		this.displaySelectorDivider2 = displaySelectorDivider2;
		this.displayWeight = displayWeight;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.graphDateMonth = graphDateMonth;
		this.graphDateMonthLabel = graphDateMonthLabel;
		this.graphDateSelectorBack = graphDateSelectorBack;
		this.graphDateSelectorForward = graphDateSelectorForward;
		this.graphDateYear = graphDateYear;
		this.graphUnitLabelBottom = graphUnitLabelBottom;
		this.graphUnitLabelLeft = graphUnitLabelLeft;
		// The chart instance is stored as is; the binding keeps no other reference to it and sets
		// no listeners.
		this.graphView = graphView;
		this.helpButton = helpButton;
		this.lastPeriodBmi = lastPeriodBmi;
		this.lastPeriodBmiDiff = lastPeriodBmiDiff;
		this.lastPeriodBodyFat = lastPeriodBodyFat;
		this.lastPeriodBodyFatDiff = lastPeriodBodyFatDiff;
		this.lastPeriodBodyFatDiffIcon = lastPeriodBodyFatDiffIcon;
		this.lastPeriodLabel = lastPeriodLabel;
		this.lastPeriodStartDate = lastPeriodStartDate;
		this.lastPeriodWeight = lastPeriodWeight;
		this.lastPeriodWeightDiff = lastPeriodWeightDiff;
		this.lastPeriodWeightDiffIcon = lastPeriodWeightDiffIcon;
		this.legendTargetForm = legendTargetForm;
		this.scrollView = scrollView;
		this.spinner = spinner;
		this.thisPeriodBmi = thisPeriodBmi;
		this.thisPeriodBodyFat = thisPeriodBodyFat;
		this.thisPeriodDate = thisPeriodDate;
		this.thisPeriodLabel = thisPeriodLabel;
		this.thisPeriodWeight = thisPeriodWeight;
		// Last assignment. Adding a view means adding a field, a parameter, an assignment here and
		// an argument in the matching position of the inflate call.
		this.webView = webView;
	}

	/**
	 * Builds a binding from a fresh inflation and returns it only if every required ID resolves;
	 * otherwise it throws. parent may be null and is handed only to the inflater, which uses it
	 * for layout parameters because attachToRoot is false.
	 */
	@NonNull
	public static WeightGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		// Passing false keeps the returned view as the layout's own root rather than parent. That
		// is why it can be cast to ConstraintLayout later, and why the caller has to add it to a
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_my_log_data_graph_weight, parent, false);
		// Set before every lookup, so after a failed check it still holds the ID that failed. The
		// message built after the block depends on this assign-then-check order.
		int id;
		// Labeled block. Success returns from deep inside the nesting; a failed check at any depth
		// falls out through the closing braces to the break, which leaves the block and reaches
		// the throw.
		missingId: {
			// Example: if the layout lacks average_bmi, id keeps this value, the null check fails,
			// control drops to the break, and the exception names average_bmi.
			id = R.id.average_bmi;
			// The result of r for the root view and this ID is cast, then null-checked. The code
			// treats null as a missing view and a wrong type as a ClassCastException.
			TextView averageBmi = (TextView) r(rootView, R.id.average_bmi);
			if (averageBmi != null) {
				id = R.id.average_bmi_diff;
				TextView averageBmiDiff = (TextView) r(rootView, R.id.average_bmi_diff);
				if (averageBmiDiff != null) {
					id = R.id.average_body_fat;
					TextView averageBodyFat = (TextView) r(rootView, R.id.average_body_fat);
					if (averageBodyFat != null) {
						id = R.id.average_body_fat_diff;
						TextView averageBodyFatDiff = (TextView) r(rootView, R.id.average_body_fat_diff);
						if (averageBodyFatDiff != null) {
							id = R.id.average_body_fat_diff_icon;
							ImageView averageBodyFatDiffIcon = (ImageView) r(rootView, R.id.average_body_fat_diff_icon);
							if (averageBodyFatDiffIcon != null) {
								// average_body_fat_unit is checked but not passed to the
								// constructor. The layout must still contain it as a TextView for
								// inflate to succeed, yet the binding exposes no field for it.
								id = R.id.average_body_fat_unit;
								TextView averageBodyFatUnit = (TextView) r(rootView, R.id.average_body_fat_unit);
								if (averageBodyFatUnit != null) {
									id = R.id.average_label;
									TextView averageLabel = (TextView) r(rootView, R.id.average_label);
									if (averageLabel != null) {
										id = R.id.average_target;
										TextView averageTarget = (TextView) r(rootView, R.id.average_target);
										if (averageTarget != null) {
											id = R.id.average_weight;
											TextView averageWeight = (TextView) r(rootView, R.id.average_weight);
											if (averageWeight != null) {
												id = R.id.average_weight_diff;
												TextView averageWeightDiff = (TextView) r(rootView, R.id.average_weight_diff);
												if (averageWeightDiff != null) {
													id = R.id.average_weight_diff_icon;
													ImageView averageWeightDiffIcon = (ImageView) r(rootView, R.id.average_weight_diff_icon);
													if (averageWeightDiffIcon != null) {
														// Another required-only lookup: average_weight_unit
														// must exist, but the binding keeps no field for it.
														id = R.id.average_weight_unit;
														TextView averageWeightUnit = (TextView) r(rootView, R.id.average_weight_unit);
														if (averageWeightUnit != null) {
															// From here through data_list_this_period_weight,
															// each ConstraintLayout container is required but
															// not kept. Each must exist and be a
															// ConstraintLayout, or inflation fails.
															id = R.id.data_list_average;
															ConstraintLayout dataListAverage = (ConstraintLayout) r(rootView, R.id.data_list_average);
															if (dataListAverage != null) {
																id = R.id.data_list_average_bmi;
																ConstraintLayout dataListAverageBmi = (ConstraintLayout) r(rootView, R.id.data_list_average_bmi);
																if (dataListAverageBmi != null) {
																	id = R.id.data_list_average_body_fat;
																	ConstraintLayout dataListAverageBodyFat = (ConstraintLayout) r(rootView, R.id.data_list_average_body_fat);
																	if (dataListAverageBodyFat != null) {
																		id = R.id.data_list_average_label;
																		ConstraintLayout dataListAverageLabel = (ConstraintLayout) r(rootView, R.id.data_list_average_label);
																		if (dataListAverageLabel != null) {
																			id = R.id.data_list_average_weight;
																			ConstraintLayout dataListAverageWeight = (ConstraintLayout) r(rootView, R.id.data_list_average_weight);
																			if (dataListAverageWeight != null) {
																				id = R.id.data_list_header;
																				ConstraintLayout dataListHeader = (ConstraintLayout) r(rootView, R.id.data_list_header);
																				if (dataListHeader != null) {
																					id = R.id.data_list_header_bmi;
																					TextView dataListHeaderBmi = (TextView) r(rootView, R.id.data_list_header_bmi);
																					if (dataListHeaderBmi != null) {
																						id = R.id.data_list_header_body_fat;
																						TextView dataListHeaderBodyFat = (TextView) r(rootView, R.id.data_list_header_body_fat);
																						if (dataListHeaderBodyFat != null) {
																							// data_list_header_dummy must exist as a TextView.
																							// The check is the only thing done with it.
																							id = R.id.data_list_header_dummy;
																							TextView dataListHeaderDummy = (TextView) r(rootView, R.id.data_list_header_dummy);
																							if (dataListHeaderDummy != null) {
																								id = R.id.data_list_header_weight;
																								ConstraintLayout dataListHeaderWeight = (ConstraintLayout) r(rootView, R.id.data_list_header_weight);
																								if (dataListHeaderWeight != null) {
																									// Required TextView under
																									// data_list_header_weight_label, checked after its
																									// ConstraintLayout sibling data_list_header_weight;
																									// neither gets a field.
																									id = R.id.data_list_header_weight_label;
																									TextView dataListHeaderWeightLabel = (TextView) r(rootView, R.id.data_list_header_weight_label);
																									if (dataListHeaderWeightLabel != null) {
																										id = R.id.data_list_last_period;
																										ConstraintLayout dataListLastPeriod = (ConstraintLayout) r(rootView, R.id.data_list_last_period);
																										if (dataListLastPeriod != null) {
																											id = R.id.data_list_last_period_bmi;
																											ConstraintLayout dataListLastPeriodBmi = (ConstraintLayout) r(rootView, R.id.data_list_last_period_bmi);
																											if (dataListLastPeriodBmi != null) {
																												id = R.id.data_list_last_period_body_fat;
																												ConstraintLayout dataListLastPeriodBodyFat = (ConstraintLayout) r(rootView, R.id.data_list_last_period_body_fat);
																												if (dataListLastPeriodBodyFat != null) {
																													id = R.id.data_list_last_period_label;
																													ConstraintLayout dataListLastPeriodLabel = (ConstraintLayout) r(rootView, R.id.data_list_last_period_label);
																													if (dataListLastPeriodLabel != null) {
																														id = R.id.data_list_last_period_weight;
																														ConstraintLayout dataListLastPeriodWeight = (ConstraintLayout) r(rootView, R.id.data_list_last_period_weight);
																														if (dataListLastPeriodWeight != null) {
																															id = R.id.data_list_this_period;
																															ConstraintLayout dataListThisPeriod = (ConstraintLayout) r(rootView, R.id.data_list_this_period);
																															if (dataListThisPeriod != null) {
																																id = R.id.data_list_this_period_bmi;
																																ConstraintLayout dataListThisPeriodBmi = (ConstraintLayout) r(rootView, R.id.data_list_this_period_bmi);
																																if (dataListThisPeriodBmi != null) {
																																	id = R.id.data_list_this_period_body_fat;
																																	ConstraintLayout dataListThisPeriodBodyFat = (ConstraintLayout) r(rootView, R.id.data_list_this_period_body_fat);
																																	if (dataListThisPeriodBodyFat != null) {
																																		id = R.id.data_list_this_period_label;
																																		ConstraintLayout dataListThisPeriodLabel = (ConstraintLayout) r(rootView, R.id.data_list_this_period_label);
																																		if (dataListThisPeriodLabel != null) {
																																			id = R.id.data_list_this_period_weight;
																																			ConstraintLayout dataListThisPeriodWeight = (ConstraintLayout) r(rootView, R.id.data_list_this_period_weight);
																																			if (dataListThisPeriodWeight != null) {
																																				// First lookup after the data_list containers whose
																																				// result reaches the constructor.
																																				id = R.id.display_bmi;
																																				TextView displayBmi = (TextView) r(rootView, R.id.display_bmi);
																																				if (displayBmi != null) {
																																					id = R.id.display_body_fat;
																																					TextView displayBodyFat = (TextView) r(rootView, R.id.display_body_fat);
																																					if (displayBodyFat != null) {
																																						// display_selector is required as a ConstraintLayout
																																						// but not kept, while its dividers and display texts
																																						// around it are.
																																						id = R.id.display_selector;
																																						ConstraintLayout displaySelector = (ConstraintLayout) r(rootView, R.id.display_selector);
																																						if (displaySelector != null) {
																																							id = R.id.display_selector_divider1;
																																							// No cast here: the result of r is taken as a plain
																																							// View, so only a null result can fail this step.
																																							View displaySelectorDivider1 = r(rootView, R.id.display_selector_divider1);
																																							if (displaySelectorDivider1 != null) {
																																								id = R.id.display_selector_divider2;
																																								View displaySelectorDivider2 = r(rootView, R.id.display_selector_divider2);
																																								if (displaySelectorDivider2 != null) {
																																									id = R.id.display_weight;
																																									TextView displayWeight = (TextView) r(rootView, R.id.display_weight);
																																									if (displayWeight != null) {
																																										// The three dividers are read as plain Views in
																																										// turn. A missing divider2, for example, stops the
																																										// chain after divider1 has already been found.
																																										id = R.id.divider1;
																																										View divider1 = r(rootView, R.id.divider1);
																																										if (divider1 != null) {
																																											id = R.id.divider2;
																																											View divider2 = r(rootView, R.id.divider2);
																																											if (divider2 != null) {
																																												id = R.id.divider3;
																																												View divider3 = r(rootView, R.id.divider3);
																																												if (divider3 != null) {
																																													// graph_date must be a ConstraintLayout and is not
																																													// kept. graph_date_month and graph_date_month_label
																																													// follow it.
																																													id = R.id.graph_date;
																																													ConstraintLayout graphDate = (ConstraintLayout) r(rootView, R.id.graph_date);
																																													if (graphDate != null) {
																																														id = R.id.graph_date_month;
																																														TextView graphDateMonth = (TextView) r(rootView, R.id.graph_date_month);
																																														if (graphDateMonth != null) {
																																															id = R.id.graph_date_month_label;
																																															TextView graphDateMonthLabel = (TextView) r(rootView, R.id.graph_date_month_label);
																																															if (graphDateMonthLabel != null) {
																																																// graph_date_selector is required but not kept; the
																																																// two buttons checked right after it are kept.
																																																id = R.id.graph_date_selector;
																																																ConstraintLayout graphDateSelector = (ConstraintLayout) r(rootView, R.id.graph_date_selector);
																																																if (graphDateSelector != null) {
																																																	id = R.id.graph_date_selector_back;
																																																	MaterialButton graphDateSelectorBack = (MaterialButton) r(rootView, R.id.graph_date_selector_back);
																																																	if (graphDateSelectorBack != null) {
																																																		id = R.id.graph_date_selector_forward;
																																																		MaterialButton graphDateSelectorForward = (MaterialButton) r(rootView, R.id.graph_date_selector_forward);
																																																		if (graphDateSelectorForward != null) {
																																																			id = R.id.graph_date_year;
																																																			TextView graphDateYear = (TextView) r(rootView, R.id.graph_date_year);
																																																			if (graphDateYear != null) {
																																																				// graph_date_year_label is required as a TextView
																																																				// and dropped once checked, unlike graph_date_year
																																																				// just above it.
																																																				id = R.id.graph_date_year_label;
																																																				TextView graphDateYearLabel = (TextView) r(rootView, R.id.graph_date_year_label);
																																																				if (graphDateYearLabel != null) {
																																																					id = R.id.graph_unit_label_bottom;
																																																					TextView graphUnitLabelBottom = (TextView) r(rootView, R.id.graph_unit_label_bottom);
																																																					if (graphUnitLabelBottom != null) {
																																																						id = R.id.graph_unit_label_left;
																																																						TextView graphUnitLabelLeft = (TextView) r(rootView, R.id.graph_unit_label_left);
																																																						if (graphUnitLabelLeft != null) {
																																																							// Cast to CombinedChart. If the layout declared
																																																							// another chart class under graph_view, this line
																																																							// would throw ClassCastException before the null
																																																							// check runs.
																																																							id = R.id.graph_view;
																																																							CombinedChart graphView = (CombinedChart) r(rootView, R.id.graph_view);
																																																							if (graphView != null) {
																																																								// help_button is cast to ImageView, so an
																																																								// ImageButton or any other ImageView subclass in the
																																																								// layout also passes.
																																																								id = R.id.help_button;
																																																								ImageView helpButton = (ImageView) r(rootView, R.id.help_button);
																																																								if (helpButton != null) {
																																																									id = R.id.last_period_bmi;
																																																									TextView lastPeriodBmi = (TextView) r(rootView, R.id.last_period_bmi);
																																																									if (lastPeriodBmi != null) {
																																																										id = R.id.last_period_bmi_diff;
																																																										TextView lastPeriodBmiDiff = (TextView) r(rootView, R.id.last_period_bmi_diff);
																																																										if (lastPeriodBmiDiff != null) {
																																																											id = R.id.last_period_body_fat;
																																																											TextView lastPeriodBodyFat = (TextView) r(rootView, R.id.last_period_body_fat);
																																																											if (lastPeriodBodyFat != null) {
																																																												id = R.id.last_period_body_fat_diff;
																																																												TextView lastPeriodBodyFatDiff = (TextView) r(rootView, R.id.last_period_body_fat_diff);
																																																												if (lastPeriodBodyFatDiff != null) {
																																																													id = R.id.last_period_body_fat_diff_icon;
																																																													ImageView lastPeriodBodyFatDiffIcon = (ImageView) r(rootView, R.id.last_period_body_fat_diff_icon);
																																																													if (lastPeriodBodyFatDiffIcon != null) {
																																																														// last_period_body_fat_unit is a required TextView
																																																														// with no field, matching the unit lookups in the
																																																														// average group.
																																																														id = R.id.last_period_body_fat_unit;
																																																														TextView lastPeriodBodyFatUnit = (TextView) r(rootView, R.id.last_period_body_fat_unit);
																																																														if (lastPeriodBodyFatUnit != null) {
																																																															id = R.id.last_period_label;
																																																															TextView lastPeriodLabel = (TextView) r(rootView, R.id.last_period_label);
																																																															if (lastPeriodLabel != null) {
																																																																id = R.id.last_period_start_date;
																																																																TextView lastPeriodStartDate = (TextView) r(rootView, R.id.last_period_start_date);
																																																																if (lastPeriodStartDate != null) {
																																																																	id = R.id.last_period_weight;
																																																																	TextView lastPeriodWeight = (TextView) r(rootView, R.id.last_period_weight);
																																																																	if (lastPeriodWeight != null) {
																																																																		id = R.id.last_period_weight_diff;
																																																																		TextView lastPeriodWeightDiff = (TextView) r(rootView, R.id.last_period_weight_diff);
																																																																		if (lastPeriodWeightDiff != null) {
																																																																			id = R.id.last_period_weight_diff_icon;
																																																																			ImageView lastPeriodWeightDiffIcon = (ImageView) r(rootView, R.id.last_period_weight_diff_icon);
																																																																			if (lastPeriodWeightDiffIcon != null) {
																																																																				// last_period_weight_unit, likewise checked and then
																																																																				// dropped.
																																																																				id = R.id.last_period_weight_unit;
																																																																				TextView lastPeriodWeightUnit = (TextView) r(rootView, R.id.last_period_weight_unit);
																																																																				if (lastPeriodWeightUnit != null) {
																																																																					// Plain View lookup like the dividers; any widget
																																																																					// under legend_target_form passes.
																																																																					id = R.id.legend_target_form;
																																																																					View legendTargetForm = r(rootView, R.id.legend_target_form);
																																																																					if (legendTargetForm != null) {
																																																																						// legend_target_label must be a TextView and exist,
																																																																						// but it does not reach the constructor.
																																																																						id = R.id.legend_target_label;
																																																																						TextView legendTargetLabel = (TextView) r(rootView, R.id.legend_target_label);
																																																																						if (legendTargetLabel != null) {
																																																																							// Cast to the platform ScrollView, checked after the
																																																																							// legend lookups and before the spinner.
																																																																							id = R.id.scroll_view;
																																																																							ScrollView scrollView = (ScrollView) r(rootView, R.id.scroll_view);
																																																																							if (scrollView != null) {
																																																																								// Cast to CustomSpinner; a stock Spinner in the
																																																																								// layout would fail here with ClassCastException.
																																																																								id = R.id.spinner;
																																																																								CustomSpinner spinner = (CustomSpinner) r(rootView, R.id.spinner);
																																																																								if (spinner != null) {
																																																																									id = R.id.this_period_bmi;
																																																																									TextView thisPeriodBmi = (TextView) r(rootView, R.id.this_period_bmi);
																																																																									if (thisPeriodBmi != null) {
																																																																										id = R.id.this_period_body_fat;
																																																																										TextView thisPeriodBodyFat = (TextView) r(rootView, R.id.this_period_body_fat);
																																																																										if (thisPeriodBodyFat != null) {
																																																																											// this_period_body_fat_unit is required and not
																																																																											// kept, mirroring the other unit lookups.
																																																																											id = R.id.this_period_body_fat_unit;
																																																																											TextView thisPeriodBodyFatUnit = (TextView) r(rootView, R.id.this_period_body_fat_unit);
																																																																											if (thisPeriodBodyFatUnit != null) {
																																																																												id = R.id.this_period_date;
																																																																												TextView thisPeriodDate = (TextView) r(rootView, R.id.this_period_date);
																																																																												if (thisPeriodDate != null) {
																																																																													id = R.id.this_period_label;
																																																																													TextView thisPeriodLabel = (TextView) r(rootView, R.id.this_period_label);
																																																																													if (thisPeriodLabel != null) {
																																																																														id = R.id.this_period_weight;
																																																																														TextView thisPeriodWeight = (TextView) r(rootView, R.id.this_period_weight);
																																																																														if (thisPeriodWeight != null) {
																																																																															// this_period_weight_unit is the last required-only
																																																																															// lookup before web_view.
																																																																															id = R.id.this_period_weight_unit;
																																																																															TextView thisPeriodWeightUnit = (TextView) r(rootView, R.id.this_period_weight_unit);
																																																																															if (thisPeriodWeightUnit != null) {
																																																																																// Final lookup. A WebView that is missing here still
																																																																																// produces the generic missing-view exception,
																																																																																// naming web_view.
																																																																																id = R.id.web_view;
																																																																																WebView webView = (WebView) r(rootView, R.id.web_view);
																																																																																// Reached only after every earlier check has passed;
																																																																																// the constructor call below is the method's single
																																																																																// success exit.
																																																																																if (webView != null) {
																																																																																	// Arguments are positional and must match the
																																																																																	// constructor's parameter order exactly. Swapping
																																																																																	// two TextViews would compile but bind the wrong
																																																																																	// views. rootView is cast here, so a
																																																																																	// non-ConstraintLayout root fails only after all
																																																																																	// child lookups succeed.
																																																																																	return new WeightGraphBinding((ConstraintLayout) rootView, averageBmi, averageBmiDiff, averageBodyFat, averageBodyFatDiff, averageBodyFatDiffIcon, averageLabel, averageTarget, averageWeight, averageWeightDiff, averageWeightDiffIcon, displayBmi, displayBodyFat, displaySelectorDivider1, displaySelectorDivider2, displayWeight, divider1, divider2, divider3, graphDateMonth, graphDateMonthLabel, graphDateSelectorBack, graphDateSelectorForward, graphDateYear, graphUnitLabelBottom, graphUnitLabelLeft, graphView, helpButton, lastPeriodBmi, lastPeriodBmiDiff, lastPeriodBodyFat, lastPeriodBodyFatDiff, lastPeriodBodyFatDiffIcon, lastPeriodLabel, lastPeriodStartDate, lastPeriodWeight, lastPeriodWeightDiff, lastPeriodWeightDiffIcon, legendTargetForm, scrollView, spinner, thisPeriodBmi, thisPeriodBodyFat, thisPeriodDate, thisPeriodLabel, thisPeriodWeight, webView);
																																																																																}
																																																																															}
																																																																														}
																																																																													}
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only when some null check failed, since success has already returned. It
			// exits the labeled block with id still holding the failed ID.
			break missingId;
		}
		// The local variable shares the label's name, which compiles because Java keeps labels and
		// variables in separate namespaces. getResourceName turns the numeric id into its
		// package:type/entry name, ending in id/web_view when web_view was missing.
		String missingId = rootView.getResources().getResourceName(id);
		// concat appends the resource name to the fixed prefix. The caller gets this exception
		// instead of a partly filled binding, so no field is ever left without a view.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
