/*
 * Inflates the main activity layout and collects its required child views into a binding, and
 * fails at once if any of them is absent. The static inflate method is the only way in. It
 * inflates the layout and checks a few ids under the root. It then checks a long run of ids under
 * the drawer menu view and builds a MenuScreenBinding from those. Last, it checks the remaining
 * root-level ids and calls the constructor. Two nested labeled blocks carry the failure path: a
 * null result breaks out to a handler that turns the last assigned id into a resource name and
 * throws NullPointerException. Instances hold only final references and keep no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.component.MenuItemLayout;

/** The binding for layout/activity_main. */
public final class MainActivityBinding {
	/**
	 * Top of the inflated hierarchy. For any binding made by inflate this is the same DrawerLayout
	 * object as the drawerLayout field, because inflate passes one variable for both.
	 */
	public final DrawerLayout rootView;

	/**
	 * Like every field here, it is non-null when the binding comes from inflate, because a null
	 * lookup throws before the constructor runs.
	 */
	public final BottomNavigationView bottomNavView;

	public final LottieAnimationView confettiAnimation;

	public final ConstraintLayout customToastContainer;

	/**
	 * Not found by id. Inflate casts the inflated root itself to DrawerLayout, so the layout's top
	 * element must be a DrawerLayout or that cast throws ClassCastException.
	 */
	public final DrawerLayout drawerLayout;

	/**
	 * Sub-binding for the drawer menu, built in inflate from views resolved with drawerMenu as the
	 * root argument rather than rootView.
	 */
	public final MenuScreenBinding menu;

	public final NavigationView navView;

	public final MaterialToolbar toolbar;

	public final TextView toolbarDpoint;

	public final ConstraintLayout toolbarDpointContainer;

	public final ConstraintLayout toolbarForBizContainer;

	public final ImageView toolbarLogo;

	public final ConstraintLayout vitalRecordButton;

	/**
	 * Stores the given references as they are, with no null checks. Argument order matters because
	 * several parameters share a type: four are ConstraintLayout and two are DrawerLayout. A
	 * swapped pair still compiles but binds the wrong view.
	 */
	public MainActivityBinding(DrawerLayout rootView, BottomNavigationView bottomNavView,
			LottieAnimationView confettiAnimation,
			ConstraintLayout customToastContainer, DrawerLayout drawerLayout,
			MenuScreenBinding menu, NavigationView navView,
			MaterialToolbar toolbar, TextView toolbarDpoint,
			ConstraintLayout toolbarDpointContainer,
			ConstraintLayout toolbarForBizContainer, ImageView toolbarLogo,
			ConstraintLayout vitalRecordButton) {
		// Plain assignments. Any validation of these views has already happened in inflate, not
		// here.
		this.rootView = rootView;
		this.bottomNavView = bottomNavView;
		this.confettiAnimation = confettiAnimation;
		this.customToastContainer = customToastContainer;
		this.drawerLayout = drawerLayout;
		this.menu = menu;
		this.navView = navView;
		this.toolbar = toolbar;
		this.toolbarDpoint = toolbarDpoint;
		this.toolbarDpointContainer = toolbarDpointContainer;
		this.toolbarForBizContainer = toolbarForBizContainer;
		this.toolbarLogo = toolbarLogo;
		this.vitalRecordButton = vitalRecordButton;
	}

	/**
	 * Returns a binding whose view fields are all non-null, or throws NullPointerException naming
	 * the first required id that yields null. The lookups run in a fixed order, so when several
	 * views are missing only the earliest one is reported.
	 */
	public static MainActivityBinding inflate(LayoutInflater inflater) {
		// A null parent with attachToRoot false leaves the inflated root detached. Nothing in this
		// method attaches it, so it stays detached until a caller adds it somewhere.
		View rootView = inflater.inflate(R.layout.activity_main, null, false);
		// Holds the id of the lookup in progress. Each step assigns it before the lookup, so when
		// a step breaks out, the handler after the block can name exactly that id.
		int id;
		// Used as a structured jump: any break missingId goes straight to the outer handler at the
		// end of the method, skipping the inner handler and the return.
		missingId: {
			id = R.id.bottom_nav_view;
			// The result is cast before the null check. Casting null succeeds, so a missing view
			// reaches the check below. A view of some other class under this id would instead
			// throw ClassCastException right here.
			BottomNavigationView bottomNavView = (BottomNavigationView) r_2.r(rootView, id);
			// A null result leaves the block with id still equal to R.id.bottom_nav_view. The
			// outer handler then throws with a message ending in that id's resource name, of the
			// form package:id/bottom_nav_view.
			if (bottomNavView == null) {
				break missingId;
			}

			// Same pattern as above. Reassigning id first keeps the failure message tied to
			// confetti_animation rather than to the previous step.
			id = R.id.confetti_animation;
			LottieAnimationView confettiAnimation = (LottieAnimationView) r_2.r(rootView, id);
			if (confettiAnimation == null) {
				break missingId;
			}

			id = R.id.custom_toast_container;
			ConstraintLayout customToastContainer = (ConstraintLayout) r_2.r(rootView, id);
			if (customToastContainer == null) {
				break missingId;
			}

			// This cast runs only after the first three lookups have passed. A missing
			// bottom_nav_view is therefore reported as a NullPointerException even when the root
			// is not a DrawerLayout.
			DrawerLayout drawerLayout = (DrawerLayout) rootView;

			// Its own lookup still uses id and the outer handler. Only the views under it are
			// tracked through menuId and the inner handler.
			id = R.id.drawer_menu;
			View drawerMenu = r_2.r(rootView, id);
			if (drawerMenu == null) {
				break missingId;
			}
			ConstraintLayout drawerMenu_constraintlayout = (ConstraintLayout) drawerMenu;

			// Views of the drawer menu are looked up inside the drawer menu itself
			int menuId;
			// Failures in this block break missingMenuId and are reported through menuId. The
			// root-level lookups further down sit textually inside this block, but they break the
			// outer label instead.
			missingMenuId: {
				menuId = R.id.bottom_margin;
				View bottomMargin = r_2.r(drawerMenu, menuId);
				if (bottomMargin == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_1;
				View horizontalDivider_1 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_1 == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_2;
				View horizontalDivider_2 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_2 == null) {
					break missingMenuId;
				}

				// Worked case: if this lookup yields null, menuId holds R.id.horizontal_divider_3
				// when the break fires. Every later menu and root lookup and the return are
				// skipped, and the inner handler throws naming horizontal_divider_3.
				menuId = R.id.horizontal_divider_3;
				View horizontalDivider_3 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_3 == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_4;
				View horizontalDivider_4 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_4 == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_5;
				View horizontalDivider_5 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_5 == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_6;
				View horizontalDivider_6 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_6 == null) {
					break missingMenuId;
				}

				menuId = R.id.horizontal_divider_7;
				View horizontalDivider_7 = r_2.r(drawerMenu, menuId);
				if (horizontalDivider_7 == null) {
					break missingMenuId;
				}

				// Kept as a plain View because no widget-specific type is needed for menu_account.
				// Only lookups with a cast require a particular class in the layout.
				menuId = R.id.menu_account;
				View menuAccount = r_2.r(drawerMenu, menuId);
				if (menuAccount == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_account_arrow_icon;
				ImageView menuAccountArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuAccountArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_account_id;
				TextView menuAccountId = (TextView) r_2.r(drawerMenu, menuId);
				if (menuAccountId == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_account_paid_label;
				TextView menuAccountPaidLabel = (TextView) r_2.r(drawerMenu, menuId);
				if (menuAccountPaidLabel == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_account_title;
				TextView menuAccountTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuAccountTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_app_usage;
				// MenuItemLayout is an app-defined view class. If the layout puts any other class
				// under menu_app_usage, the cast throws ClassCastException instead of the
				// missing-view error.
				MenuItemLayout menuAppUsage = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuAppUsage == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_auto_lottery;
				MenuItemLayout menuAutoLottery = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuAutoLottery == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_auto_lottery_paid_only_icon;
				ImageView menuAutoLotteryPaidOnlyIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuAutoLotteryPaidOnlyIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_close_button;
				// The cast requires a MaterialButton here, so replacing it in the layout with a
				// plain Button would make this line throw ClassCastException.
				MaterialButton menuCloseButton = (MaterialButton) r_2.r(drawerMenu, menuId);
				if (menuCloseButton == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_close_button_icon;
				ImageView menuCloseButtonIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuCloseButtonIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_close_button_label;
				TextView menuCloseButtonLabel = (TextView) r_2.r(drawerMenu, menuId);
				if (menuCloseButtonLabel == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_contact;
				MenuItemLayout menuContact = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuContact == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_course;
				View menuCourse = r_2.r(drawerMenu, menuId);
				if (menuCourse == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_course_arrow_icon;
				ImageView menuCourseArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuCourseArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_course_name;
				TextView menuCourseName = (TextView) r_2.r(drawerMenu, menuId);
				if (menuCourseName == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_course_title;
				TextView menuCourseTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuCourseTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_dhealthcare;
				View menuDhealthcare = r_2.r(drawerMenu, menuId);
				if (menuDhealthcare == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_dhealthcare_arrow_icon;
				ImageView menuDhealthcareArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuDhealthcareArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_dhealthcare_title;
				TextView menuDhealthcareTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuDhealthcareTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_dummy;
				View menuDummy = r_2.r(drawerMenu, menuId);
				if (menuDummy == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_faq;
				MenuItemLayout menuFaq = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuFaq == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight;
				View menuGoalWeight = r_2.r(drawerMenu, menuId);
				if (menuGoalWeight == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight_arrow_icon;
				ImageView menuGoalWeightArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuGoalWeightArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight_label;
				TextView menuGoalWeightLabel = (TextView) r_2.r(drawerMenu, menuId);
				if (menuGoalWeightLabel == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight_paid_only_icon;
				ImageView menuGoalWeightPaidOnlyIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuGoalWeightPaidOnlyIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight_title;
				TextView menuGoalWeightTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuGoalWeightTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_goal_weight_value;
				TextView menuGoalWeightValue = (TextView) r_2.r(drawerMenu, menuId);
				if (menuGoalWeightValue == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_header;
				View menuHeader = r_2.r(drawerMenu, menuId);
				if (menuHeader == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_help;
				TextView menuHelp = (TextView) r_2.r(drawerMenu, menuId);
				if (menuHelp == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info;
				View menuInfo = r_2.r(drawerMenu, menuId);
				if (menuInfo == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info_arrow_icon;
				ImageView menuInfoArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInfoArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info_bottom_barrier;
				// Barrier and, further down, Group are ConstraintLayout helper views rather than
				// visible content. They are still required here like ordinary views, and a missing
				// one fails inflate the same way.
				Barrier menuInfoBottomBarrier = (Barrier) r_2.r(drawerMenu, menuId);
				if (menuInfoBottomBarrier == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info_margin_bottom;
				View menuInfoMarginBottom = r_2.r(drawerMenu, menuId);
				if (menuInfoMarginBottom == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info_note;
				TextView menuInfoNote = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInfoNote == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_info_title;
				TextView menuInfoTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInfoTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry;
				View menuInterestWorry = r_2.r(drawerMenu, menuId);
				if (menuInterestWorry == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_arrow_icon;
				ImageView menuInterestWorryArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_icon_1;
				ImageView menuInterestWorryIcon_1 = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryIcon_1 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_icon_2;
				ImageView menuInterestWorryIcon_2 = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryIcon_2 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_icon_3;
				ImageView menuInterestWorryIcon_3 = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryIcon_3 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_icon_4;
				ImageView menuInterestWorryIcon_4 = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryIcon_4 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_icon_5;
				ImageView menuInterestWorryIcon_5 = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryIcon_5 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_label_1;
				TextView menuInterestWorryLabel_1 = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryLabel_1 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_label_2;
				TextView menuInterestWorryLabel_2 = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryLabel_2 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_label_3;
				TextView menuInterestWorryLabel_3 = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryLabel_3 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_label_4;
				TextView menuInterestWorryLabel_4 = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryLabel_4 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_label_5;
				TextView menuInterestWorryLabel_5 = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryLabel_5 == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_list;
				// The interest list container must itself be a ConstraintLayout. Its five icons
				// and five labels above are each required as separate lookups.
				ConstraintLayout menuInterestWorryList = (ConstraintLayout) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryList == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_interest_worry_title;
				TextView menuInterestWorryTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuInterestWorryTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_linked_service;
				MenuItemLayout menuLinkedService = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuLinkedService == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_notification;
				MenuItemLayout menuNotification = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuNotification == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_others;
				TextView menuOthers = (TextView) r_2.r(drawerMenu, menuId);
				if (menuOthers == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_paid_version_contract;
				// Group must be an androidx.constraintlayout Group. A Group of another class would
				// fail the cast, not the null check.
				Group menuPaidVersionContract = (Group) r_2.r(drawerMenu, menuId);
				if (menuPaidVersionContract == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_paid_version_contract_arrow_icon;
				ImageView menuPaidVersionContractArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuPaidVersionContractArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_paid_version_contract_button;
				MaterialButton menuPaidVersionContractButton = (MaterialButton) r_2.r(drawerMenu, menuId);
				if (menuPaidVersionContractButton == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_paid_version_contract_icon;
				ImageView menuPaidVersionContractIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuPaidVersionContractIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_paid_version_contract_label;
				TextView menuPaidVersionContractLabel = (TextView) r_2.r(drawerMenu, menuId);
				if (menuPaidVersionContractLabel == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_privacy_policy;
				View menuPrivacyPolicy = r_2.r(drawerMenu, menuId);
				if (menuPrivacyPolicy == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_privacy_policy_arrow_icon;
				ImageView menuPrivacyPolicyArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuPrivacyPolicyArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_privacy_policy_note;
				TextView menuPrivacyPolicyNote = (TextView) r_2.r(drawerMenu, menuId);
				if (menuPrivacyPolicyNote == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_privacy_policy_title;
				TextView menuPrivacyPolicyTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuPrivacyPolicyTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_progressBar;
				// The R.id name keeps the capital B of the layout id menu_progressBar. Renaming
				// the id in the layout changes the generated constant this line refers to.
				ProgressBar menuProgressbar = (ProgressBar) r_2.r(drawerMenu, menuId);
				if (menuProgressbar == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_record_mission;
				View menuRecordMission = r_2.r(drawerMenu, menuId);
				if (menuRecordMission == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_record_mission_arrow_icon;
				ImageView menuRecordMissionArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuRecordMissionArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_record_mission_name;
				TextView menuRecordMissionName = (TextView) r_2.r(drawerMenu, menuId);
				if (menuRecordMissionName == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_record_mission_paid_only_icon;
				ImageView menuRecordMissionPaidOnlyIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuRecordMissionPaidOnlyIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_record_mission_title;
				TextView menuRecordMissionTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuRecordMissionTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_reminder;
				MenuItemLayout menuReminder = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuReminder == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_setting;
				TextView menuSetting = (TextView) r_2.r(drawerMenu, menuId);
				if (menuSetting == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_setting_paid_only_icon;
				ImageView menuSettingPaidOnlyIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuSettingPaidOnlyIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_setting_paid_only_label;
				TextView menuSettingPaidOnlyLabel = (TextView) r_2.r(drawerMenu, menuId);
				if (menuSettingPaidOnlyLabel == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_supervision;
				MenuItemLayout menuSupervision = (MenuItemLayout) r_2.r(drawerMenu, menuId);
				if (menuSupervision == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_title;
				TextView menuTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_weather;
				View menuWeather = r_2.r(drawerMenu, menuId);
				if (menuWeather == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_weather_arrow_icon;
				ImageView menuWeatherArrowIcon = (ImageView) r_2.r(drawerMenu, menuId);
				if (menuWeatherArrowIcon == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_weather_location;
				TextView menuWeatherLocation = (TextView) r_2.r(drawerMenu, menuId);
				if (menuWeatherLocation == null) {
					break missingMenuId;
				}

				menuId = R.id.menu_weather_title;
				TextView menuWeatherTitle = (TextView) r_2.r(drawerMenu, menuId);
				if (menuWeatherTitle == null) {
					break missingMenuId;
				}

				menuId = R.id.vertical_divider_1;
				View verticalDivider_1 = r_2.r(drawerMenu, menuId);
				if (verticalDivider_1 == null) {
					break missingMenuId;
				}

				menuId = R.id.vertical_divider_2;
				View verticalDivider_2 = r_2.r(drawerMenu, menuId);
				if (verticalDivider_2 == null) {
					break missingMenuId;
				}

				menuId = R.id.vertical_divider_3;
				View verticalDivider_3 = r_2.r(drawerMenu, menuId);
				if (verticalDivider_3 == null) {
					break missingMenuId;
				}

				// MenuScreenBinding receives these positionally, and many of them share a type
				// (View, TextView, ImageView). A reordered argument list would compile silently
				// and bind the wrong views. Every value passed has already been checked as
				// non-null above.
				MenuScreenBinding menuBinding = new MenuScreenBinding(bottomMargin,
						horizontalDivider_1, horizontalDivider_2, horizontalDivider_3,
						horizontalDivider_4, horizontalDivider_5, horizontalDivider_6,
						horizontalDivider_7, menuAccount, menuAccountId, menuAccountPaidLabel,
						menuAppUsage, menuAutoLottery, menuAutoLotteryPaidOnlyIcon, menuCloseButton,
						menuContact, menuCourse, menuCourseName, menuDhealthcare, menuDummy, menuFaq,
						menuGoalWeight, menuGoalWeightLabel, menuGoalWeightPaidOnlyIcon,
						menuGoalWeightValue, menuHeader, menuInfo, menuInfoMarginBottom, menuInfoNote,
						menuInterestWorry, menuInterestWorryIcon_1, menuInterestWorryIcon_2,
						menuInterestWorryIcon_3, menuInterestWorryIcon_4, menuInterestWorryIcon_5,
						menuInterestWorryLabel_1, menuInterestWorryLabel_2, menuInterestWorryLabel_3,
						menuInterestWorryLabel_4, menuInterestWorryLabel_5, menuLinkedService,
						menuNotification, menuPaidVersionContract, menuPaidVersionContractButton,
						menuPrivacyPolicy, menuProgressbar, menuRecordMission, menuRecordMissionName,
						menuRecordMissionPaidOnlyIcon, menuReminder, menuSettingPaidOnlyIcon,
						menuSettingPaidOnlyLabel, menuSupervision, menuWeather, menuWeatherLocation,
						verticalDivider_1, verticalDivider_2, verticalDivider_3);

				// Still inside missingMenuId, but this and each following check break missingId,
				// with id reassigned and rootView as the root argument. A failure here bypasses
				// the inner handler, and the outer handler reports it.
				id = R.id.nav_host_fragment_activity_main;
				FragmentContainerView navHostFragmentActivityMain = (FragmentContainerView) r_2.r(rootView, id);
				if (navHostFragmentActivityMain == null) {
					// Worked case: if the nav host lookup yields null, id holds
					// R.id.nav_host_fragment_activity_main. Control jumps past the inner handler
					// to the outer one, and the message names that id even though menuBinding was
					// already built and is then discarded.
					break missingId;
				}

				id = R.id.nav_view;
				NavigationView navView = (NavigationView) r_2.r(rootView, id);
				if (navView == null) {
					break missingId;
				}

				id = R.id.toolbar;
				// Worked case: with the toolbar absent, id equals R.id.toolbar at the break. The
				// outer handler calls getResourceName on it, and the exception text ends in the
				// toolbar's resource name.
				MaterialToolbar toolbar = (MaterialToolbar) r_2.r(rootView, id);
				if (toolbar == null) {
					break missingId;
				}

				id = R.id.toolbar_dpoint;
				TextView toolbarDpoint = (TextView) r_2.r(rootView, id);
				if (toolbarDpoint == null) {
					break missingId;
				}

				id = R.id.toolbar_dpoint_container;
				ConstraintLayout toolbarDpointContainer = (ConstraintLayout) r_2.r(rootView, id);
				if (toolbarDpointContainer == null) {
					break missingId;
				}

				id = R.id.toolbar_dpoint_icon;
				// Follows the same required-view rule as the other root-level lookups. A null
				// result ends inflate with the outer handler naming toolbar_dpoint_icon.
				ImageView toolbarDpointIcon = (ImageView) r_2.r(rootView, id);
				if (toolbarDpointIcon == null) {
					break missingId;
				}

				id = R.id.toolbar_dpoint_logo;
				ImageView toolbarDpointLogo = (ImageView) r_2.r(rootView, id);
				if (toolbarDpointLogo == null) {
					break missingId;
				}

				id = R.id.toolbar_dpoint_unit;
				TextView toolbarDpointUnit = (TextView) r_2.r(rootView, id);
				if (toolbarDpointUnit == null) {
					break missingId;
				}

				id = R.id.toolbar_for_biz_container;
				ConstraintLayout toolbarForBizContainer = (ConstraintLayout) r_2.r(rootView, id);
				if (toolbarForBizContainer == null) {
					break missingId;
				}

				id = R.id.toolbar_for_biz_icon;
				ImageView toolbarForBizIcon = (ImageView) r_2.r(rootView, id);
				if (toolbarForBizIcon == null) {
					break missingId;
				}

				id = R.id.toolbar_for_biz_label;
				TextView toolbarForBizLabel = (TextView) r_2.r(rootView, id);
				if (toolbarForBizLabel == null) {
					break missingId;
				}

				id = R.id.toolbar_logo;
				ImageView toolbarLogo = (ImageView) r_2.r(rootView, id);
				if (toolbarLogo == null) {
					break missingId;
				}

				id = R.id.vital_record_button;
				// Must be a ConstraintLayout to pass the cast. It is stored as the binding's
				// vitalRecordButton field, so a change of class in the layout needs a matching
				// field type.
				ConstraintLayout vitalRecordButton = (ConstraintLayout) r_2.r(rootView, id);
				if (vitalRecordButton == null) {
					break missingId;
				}

				id = R.id.vital_record_icon;
				ImageView vitalRecordIcon = (ImageView) r_2.r(rootView, id);
				if (vitalRecordIcon == null) {
					break missingId;
				}

				id = R.id.vital_record_title;
				TextView vitalRecordTitle = (TextView) r_2.r(rootView, id);
				if (vitalRecordTitle == null) {
					break missingId;
				}

				// drawerLayout is passed twice, as rootView and as drawerLayout, so both fields
				// refer to the single inflated root. This return is the only normal exit from
				// either block, so reaching code after a block always means a break.
				return new MainActivityBinding(drawerLayout,
						bottomNavView, confettiAnimation, customToastContainer, drawerLayout, menuBinding,
						navView, toolbar, toolbarDpoint, toolbarDpointContainer, toolbarForBizContainer,
						toolbarLogo, vitalRecordButton);
			}
			// Reached only by break missingMenuId, because this block otherwise ends in the
			// return. getResourceName turns the numeric menuId into package:type/entry text, and
			// it throws Resources.NotFoundException itself if the resources do not know the id.
			String missingMenuIdName = drawerMenu.getResources().getResourceName(menuId);
			// The message is the fixed prefix joined to the resource name. Throwing here leaves
			// the method at once, so the outer handler below never runs for a drawer menu failure.
			throw new NullPointerException("Missing required view with ID: ".concat(missingMenuIdName));
		}
		// Reached only by break missingId: from the first three lookups, the drawer_menu lookup,
		// or the root-level lookups that follow the menu binding. In each case id holds the value
		// assigned just before the failed lookup.
		String missingId = rootView.getResources().getResourceName(id);
		// Uses the same prefix as the inner handler, so the text alone does not show whether the
		// missing id belonged to the drawer menu or to the rest of the layout. Only the resource
		// name tells them apart.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
