/*
 * Declares the fragment-level injection contract. It has abstract per-fragment injectors that a
 * concrete subclass fills in, and final bridge methods that satisfy the many injector and callback
 * interfaces the fragments' Hilt bases cast their component to. Each bridge that takes a fragment
 * forwards it to the abstract injector for that type, so a subclass writes each injection once.
 * Each bridge without an argument is an empty final method. Because every bridge and the
 * view-model entry point is final, a subclass changes behavior only through the abstract methods,
 * including a().
 */
package app.di;

import com.ixvano.android.dhealthcare.ui.column.HealthColumnFragment;
import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexFragment;
import com.ixvano.android.dhealthcare.ui.forbiz.ForBizFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.PromotionCodeInputFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ValidicAuthFragment;
import com.ixvano.android.dhealthcare.ui.menu.webview.MenuWebViewFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionCalendarFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionClearHistoryFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogUpsellOverlayFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;
import com.ixvano.android.dhealthcare.ui.present.AcquiredCouponListFragment;
import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.present.PresentTopFragment;
import com.ixvano.android.dhealthcare.ui.start.LoginFragment;
import com.ixvano.android.dhealthcare.ui.start.OverviewFragment;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;
import com.ixvano.android.dhealthcare.ui.start.StartFragment;
import com.ixvano.android.dhealthcare.ui.start.TermFragment;
import com.ixvano.android.dhealthcare.ui.start.TutorialFragment;
import com.ixvano.android.dhealthcare.ui.webview.WebViewFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;
import com.ixvano.android.dhealthcare.ui.mission.MissionHelpSheetFragment;
import com.ixvano.android.dhealthcare.ui.present.AutoLotteryHelpSheetFragment;
import app.dialog2.MaintenanceDialogFragment;
import app.dialog2.UpdateDialogFragment;
import app.mylog.graph.StepGraphFragment;
import app.mylog.vitals.StepDataEditSheet;
import app.mylog.vitals.StepDataListFragment;
import app.webview.BaseWebViewBottomSheetDialogFragment;
import app.webview.BaseWebViewDialogFragment;
import app.webview.CardHelpDialogFragment;
import app.mission.MissionCalendarInjector;
import app.mission.MissionDetailSheetInjector;
import app.mission.MissionTopInjector;
import app.report.ReportInjector;
import app.report.ReportListInjector;
import app.startup.LoginFragmentInjector;
import app.startup.OverviewFragmentInjector;
import app.startup.PermissionFragmentInjector;
import app.startup.StartFragmentInjector;
import app.startup.TermFragmentInjector;
import app.startup.TutorialFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the fragment component ({@link FragmentInjectorImpl}): the members injectors that the
 * fragments' Hilt bases reach by casting their generatedComponent(), and the view-model factory
 * entry point that Hilt's default fragment factory reads.
 */
public abstract class ActivityRetainedComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, LoginFragmentInjector, StartFragmentInjector,
        TermFragmentInjector, OverviewFragmentInjector, PermissionFragmentInjector,
        TutorialFragmentInjector, app.home.coroutines.HomeFragmentInjector, ReportInjector, ReportListInjector, MissionCalendarInjector,
        MissionDetailSheetInjector, MissionTopInjector, app.mission.ClearHistoryInjector,
        app.mission.MissionDetailFragmentInjector, app.present.AcquiredCouponListInjector,
        app.present.CouponDetailInjector, app.present.LotteryInjector,
        app.present.PresentDetailInjector, app.present.PresentTopInjector,
        app.injected.AutoLotteryCallback, app.injected.RecordMissionCallback,
        app.dialog2.DialogInjector, app.dialog2.FragmentInjector, app.ui.dialog.HealthColumnInjector,
        webviewbase.MenuWebViewFragmentInjector,
        injection.FragmentInjector, app.ui.base.FragmentInjector, app.ui.dialog.FragmentInjector,
        app.cylenix.FragmentInjector, app.dialog2.ComponentInjector, app.graph.ExerciseInjector,
        app.graph.MealInjector, app.graph.MoodInjector, app.graph.QuateBexInjector,
        app.graph.SleepinessInjector, app.mylog.chart.LifeHabitsGraphInjector,
        app.mylog.chart.MyLogVitalGraphInjector, app.mylog.vitals.BodyTemperatureInjector,
        app.mylog.vitals.EditSheetInjector, app.mylog.vitals.ListPageInjector,
        app.present.AcquiredPointListInjector, app.present.AutoLotteryInjector,
        app.quatebex.EditFragmentInjector, app.quatebex.FragmentInjectable,
        app.quatebex.ListFragmentInjector, app.injected.ActionCallback, app.injected.ProfileCallback, app.webview.CardHelpDialogInjector,
        app.injected.GoalWeightFragmentCallback, app.injected.AccountMenuCallback,
        app.injected.LinkedServiceFragmentCallback, app.injected.PromotionCodeInputCallback,
        app.injected.NotificationSetupCallback, app.injected.ConfirmCallback,
        app.garrorex.GarroRexInjector, app.injected.ValidicAuthCallback, navigation.Initializer,
        app.injected.InterestWorryCallback, app.injected.LinkedServiceCallback,
        app.injected.SettingsCallback, app.mylog.graph.BloodPressureListener,
        app.mylog.graph.WeightListener, app.quatebex.DismissListener, app.quatebex.RefreshListener,
        app.quatebex.Refreshable, app.quatebex.SaveCallback, app.mylog.graph.StepListener,
        app.mylog.graph.BodyTemperatureListener {

    /** The activity's internal view-model factory factory. */
    public abstract eh.a_2.c_2 a();

    // Final, so every fragment gets its view-model factory the same way. The method chains the
    // subclass's a() with a() on the object it returns, so a subclass controls the result only
    // through what it returns from a().
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a().a();
    }

    // The fragments' Hilt bases name some members injectors differently from this component;
    // each of these hands the fragment to the component's injector for its type.

    @Override
    public final void injectClearHistoryFragment(MissionClearHistoryFragment fragment) {
        // The interface name on the left is what the Hilt base calls, and the abstract name is
        // what the subclass implements. Renaming either side means updating this pair together, or
        // the bridge stops compiling.
        injectMissionClearHistoryFragment(fragment);
    }

    @Override
    public final void injectMissionFragment(MissionHelpSheetFragment fragment) {
        // The help sheet reaches its injector through injectMissionFragment. That name differs
        // from both the fragment type and the abstract injector it forwards to.
        injectMissionHelpSheetFragment(fragment);
    }

    // inject is overloaded by fragment type here, in the next several bridges, and in the
    // no-argument form further down. Java picks the overload from the argument's compile-time
    // type, so a caller must hold the concrete fragment type to reach the right one.
    @Override
    public final void inject(AcquiredCouponListFragment fragment) {
        injectAcquiredCouponListFragment(fragment);
    }

    @Override
    public final void inject(CouponDetailFragment fragment) {
        injectCouponDetailFragment(fragment);
    }

    @Override
    public final void inject(LotteryFragment fragment) {
        injectLotteryFragment(fragment);
    }

    // The auto-lottery help sheet forwards through the same inject overload set as the coupon,
    // lottery and present fragments around it.
    @Override
    public final void inject(AutoLotteryHelpSheetFragment fragment) {
        injectAutoLotteryHelpSheetFragment(fragment);
    }

    @Override
    public final void inject(PresentTopFragment fragment) {
        injectPresentTopFragment(fragment);
    }

    // The fragment-taking form forwards to injectAutoLotteryFragment. The no-argument
    // injectAutoLottery() further down does nothing.
    @Override
    public final void inject(AutoLotteryFragment fragment) {
        injectAutoLotteryFragment(fragment);
    }

    // accept is overloaded: this form takes the goal-weight fragment and the one below takes the
    // linked-service fragment. The compiler selects between them by the argument's static type.
    @Override
    public final void accept(GoalWeightFragment fragment) {
        injectGoalWeightFragment(fragment);
    }

    // The account menu is injected from a callback-style name. Calling onAccountMenuSelected has
    // no effect beyond the injection.
    @Override
    public final void onAccountMenuSelected(AccountMenuFragment fragment) {
        injectAccountMenuFragment(fragment);
    }

    @Override
    public final void accept(LinkedServiceFragment fragment) {
        injectLinkedServiceFragment(fragment);
    }

    // Forwards the promotion-code input fragment to its abstract injector. The callback name does
    // not describe that injection.
    @Override
    public final void onPromotionCodeInput(PromotionCodeInputFragment fragment) {
        injectPromotionCodeInputFragment(fragment);
    }

    /** The notification and reminder screens have no injected fields: nothing to inject. */
    @Override
    public final void onNotificationSetup() {
    }

    // Takes no fragment, so there is no instance to inject into; the call does nothing.
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void inject(GarroRexFragment fragment) {
        injectGarroRexFragment(fragment);
    }

    // The auth fragment arrives through a callback-style name but is forwarded like any other
    // fragment-typed bridge.
    @Override
    public final void onValidicAuthReady(ValidicAuthFragment fragment) {
        injectValidicAuthFragment(fragment);
    }

    /**
     * The Hilt bases of the menu top, weather settings, vital graph pages and
     * life-habit sheets and lists call these without their fragment: nothing to inject.
     */
    @Override
    public final void initialize() {
    }

    // Like initialize(), this callback carries no fragment, so the body is empty.
    @Override
    public final void onInterestWorryChanged() {
    }

    @Override
    public final void onLinkedServiceRefresh() {
    }

    @Override
    public final void onSettingsChanged() {
    }

    // The blood-pressure, weight and body-temperature ready callbacks take no fragment and set
    // nothing.
    @Override
    public final void onBloodPressureReady() {
    }

    @Override
    public final void onWeightReady() {
    }

    @Override
    public final void onBodyTemperatureReady() {
    }

    // Unlike the other graph-ready callbacks around it, the step graph passes its fragment. It is
    // therefore forwarded to injectStepGraphPage instead of being left empty.
    @Override
    public final void onStepReady(StepGraphFragment fragment) {
        injectStepGraphPage(fragment);
    }

    // onDismiss, refreshData, refresh and onSaved meet the sheet and list interfaces without a
    // fragment argument, so calling them here has no effect.
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onSaved() {
    }

    // The record-mission fragment goes through another overload of inject. The parameter type
    // decides which abstract injector runs.
    @Override
    public final void inject(RecordMissionFragment fragment) {
        injectRecordMissionFragment(fragment);
    }

    // The update dialog arrives through injectDialog while the maintenance dialog below arrives
    // through injectFragment, though both forward the same way.
    @Override
    public final void injectDialog(UpdateDialogFragment fragment) {
        injectUpdateDialogFragment(fragment);
    }

    // injectFragment has three overloads in this class: this one, the for-biz one and the
    // no-argument one. Only the two that take a fragment forward anything.
    @Override
    public final void injectFragment(MaintenanceDialogFragment fragment) {
        injectMaintenanceDialogFragment(fragment);
    }

    // The health column fragment forwards to injectHealthColumnFragment, keeping the interface's
    // name separate from the subclass's.
    @Override
    public final void injectHealthColumn(HealthColumnFragment fragment) {
        injectHealthColumnFragment(fragment);
    }

    @Override
    public final void injectFragment(ForBizFragment fragment) {
        injectForBizFragment(fragment);
    }

    // Fragments without injected members: their members injectors have nothing to set.

    @Override
    public final void inject() {
    }

    // The filter-article sheet's injector has no parameter and nothing to set.
    @Override
    public final void injectFilterArticleSheet() {
    }

    @Override
    public final void injectComponent() {
    }

    // The acquired-point list and auto-lottery no-argument injectors are empty; the auto-lottery
    // fragment itself is injected only through inject(AutoLotteryFragment).
    @Override
    public final void injectAcquiredPointList() {
    }

    @Override
    public final void injectAutoLottery() {
    }

    @Override
    public final void injectFragment() {
    }

    // The action and profile callbacks take no fragment, so like the other argument-less members
    // they are left empty.
    @Override
    public final void onAction() {
    }

    @Override
    public final void onProfileSetup() {
    }

    // Each abstract injector here receives one fragment type and is where the subclass sets that
    // fragment's fields. injectDefaultWebViewFragment and injectCommonWebViewFragment both take
    // BaseWebViewFragment, so the method the caller names decides which runs.
    public abstract void injectMyLogUpsellOverlayFragment(MyLogUpsellOverlayFragment fragment);
    public abstract void injectReportListFragment(ReportListFragment fragment);
    public abstract void injectCouponDetailFragment(CouponDetailFragment fragment);
    public abstract void injectStepDataEditSheet(StepDataEditSheet fragment);
    public abstract void injectStepGraphPage(StepGraphFragment fragment);
    public abstract void injectLinkedServiceFragment(LinkedServiceFragment fragment);
    public abstract void injectStepDataListPage(StepDataListFragment fragment);
    public abstract void injectHealthColumnFragment(HealthColumnFragment fragment);
    public abstract void injectGarroRexFragment(GarroRexFragment fragment);
    public abstract void injectMyLogFragment(MyLogFragment fragment);
    public abstract void injectReportFragment(ReportFragment fragment);
    public abstract void injectRecordMissionFragment(RecordMissionFragment fragment);
    public abstract void injectDefaultWebViewFragment(BaseWebViewFragment fragment);
    // The plain web-view fragment, web-view dialog, card help dialog and web-view bottom sheet
    // each have their own injector, separate from the BaseWebViewFragment pair.
    public abstract void injectWebViewFragment(WebViewFragment fragment);
    public abstract void injectMaintenanceDialogFragment(MaintenanceDialogFragment fragment);
    public abstract void injectUpdateDialogFragment(UpdateDialogFragment fragment);
    public abstract void injectAcquiredCouponListFragment(AcquiredCouponListFragment fragment);
    public abstract void injectMissionClearHistoryFragment(MissionClearHistoryFragment fragment);
    public abstract void injectMissionCalendarFragment(MissionCalendarFragment fragment);
    public abstract void injectMissionTopFragment(MissionTopFragment fragment);
    public abstract void injectPromotionCodeInputFragment(PromotionCodeInputFragment fragment);
    public abstract void injectTermFragment(TermFragment fragment);
    public abstract void injectWebViewDialogFragment(BaseWebViewDialogFragment fragment);
    public abstract void injectCardHelpDialogFragment(CardHelpDialogFragment fragment);
    public abstract void injectWebViewBottomSheetFragment(BaseWebViewBottomSheetDialogFragment fragment);
    public abstract void injectAutoLotteryHelpSheetFragment(AutoLotteryHelpSheetFragment fragment);
    public abstract void injectForBizFragment(ForBizFragment fragment);
    public abstract void injectMissionHelpSheetFragment(MissionHelpSheetFragment fragment);
    public abstract void injectMissionDetailSheet(MissionDetailSheet fragment);
    public abstract void injectLotteryFragment(LotteryFragment fragment);
    public abstract void injectPresentTopFragment(PresentTopFragment fragment);
    public abstract void injectGoalWeightFragment(GoalWeightFragment fragment);
    public abstract void injectCommonWebViewFragment(BaseWebViewFragment fragment);
    public abstract void injectAccountMenuFragment(AccountMenuFragment fragment);
    public abstract void injectValidicAuthFragment(ValidicAuthFragment fragment);
    public abstract void injectAutoLotteryFragment(AutoLotteryFragment fragment);
    public abstract void injectPermissionFragment(PermissionFragment fragment);
    // These injectors take the home, tutorial, login, start and menu web-view fragments; none of
    // the bridges above forwards to them.
    public abstract void injectHomeFragmentSafely(HomeFragment fragment);
    public abstract void injectTutorialFragmentSafely(TutorialFragment fragment);
    public abstract void injectLoginFragmentSafely(LoginFragment fragment);
    public abstract void injectOverviewFragment(OverviewFragment fragment);
    public abstract void injectStartFragmentSafely(StartFragment fragment);
    public abstract void injectMenuWebViewFragmentSafely(MenuWebViewFragment fragment);
    // The numbered fieldless injectors take no argument and receive no fragment. A subclass must
    // supply a body for each of the 37 before it can be instantiated.
    public abstract void injectFieldlessFragment1();
    public abstract void injectFieldlessFragment2();
    public abstract void injectFieldlessFragment3();
    public abstract void injectFieldlessFragment4();
    public abstract void injectFieldlessFragment5();
    public abstract void injectFieldlessFragment6();
    public abstract void injectFieldlessFragment7();
    public abstract void injectFieldlessFragment8();
    public abstract void injectFieldlessFragment9();
    public abstract void injectFieldlessFragment10();
    public abstract void injectFieldlessFragment11();
    public abstract void injectFieldlessFragment12();
    public abstract void injectFieldlessFragment13();
    public abstract void injectFieldlessFragment14();
    public abstract void injectFieldlessFragment15();
    public abstract void injectFieldlessFragment16();
    public abstract void injectFieldlessFragment17();
    public abstract void injectFieldlessFragment18();
    public abstract void injectFieldlessFragment19();
    public abstract void injectFieldlessFragment20();
    public abstract void injectFieldlessFragment21();
    public abstract void injectFieldlessFragment22();
    public abstract void injectFieldlessFragment23();
    public abstract void injectFieldlessFragment24();
    public abstract void injectFieldlessFragment25();
    public abstract void injectFieldlessFragment26();
    public abstract void injectFieldlessFragment27();
    public abstract void injectFieldlessFragment28();
    public abstract void injectFieldlessFragment29();
    public abstract void injectFieldlessFragment30();
    public abstract void injectFieldlessFragment31();
    public abstract void injectFieldlessFragment32();
    public abstract void injectFieldlessFragment33();
    public abstract void injectFieldlessFragment34();
    public abstract void injectFieldlessFragment35();
    public abstract void injectFieldlessFragment36();
    public abstract void injectFieldlessFragment37();
}
