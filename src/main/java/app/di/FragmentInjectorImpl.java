/*
 * Assigns dependencies to screen fragments, dialogs and sheets. Each value comes from calling
 * get() on a provider field of a SingletonComponent and is written into a public field of the
 * fragment. Every inject method has the same shape: fetch one value, assign it inside its own try,
 * go on to the next field, and wrap the whole sequence in an outer try that ends quietly on
 * ComponentException. Most screens receive the trio networkErrorHandler, customSchemeHelper and
 * webViewHelper. The types whose catches use the dialog or bottom-sheet exceptions receive only
 * the first and last of these, while step, account, menu, home and start screens get their own
 * helpers as well. Several screens have an unannotated inject method plus an overriding Safely
 * entry point that delegates to it, and the activity component is consulted only by a().
 */
package app.di;

import com.ixvano.android.dhealthcare.ComponentException;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnFragment;
import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexFragment;
import com.ixvano.android.dhealthcare.ui.forbiz.ForBizFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeInjectionException;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuInjectionException;
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceInjectionException;
import com.ixvano.android.dhealthcare.ui.menu.setting.PromotionCodeInputFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ValidicAuthFragment;
import com.ixvano.android.dhealthcare.ui.menu.webview.MenuWebViewFragment;
import com.ixvano.android.dhealthcare.ui.menu.webview.MenuWebViewInjectionException;
import com.ixvano.android.dhealthcare.ui.mission.MissionCalendarFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionClearHistoryFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheetInjectionException;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogUpsellOverlayFragment;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.StepGraphPageInjectionException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetInjectionException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataListPageInjectionException;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListInjectionException;
import com.ixvano.android.dhealthcare.ui.present.AcquiredCouponListFragment;
import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.present.PresentTopFragment;
import com.ixvano.android.dhealthcare.ui.start.LoginFragment;
import com.ixvano.android.dhealthcare.ui.start.LoginInjectionException;
import com.ixvano.android.dhealthcare.ui.start.OverviewFragment;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;
import com.ixvano.android.dhealthcare.ui.start.StartFragment;
import com.ixvano.android.dhealthcare.ui.start.StartInjectionException;
import com.ixvano.android.dhealthcare.ui.start.TermFragment;
import com.ixvano.android.dhealthcare.ui.start.TutorialFragment;
import com.ixvano.android.dhealthcare.ui.start.TutorialInjectionException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewBottomSheetInjectionException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewDialogInjectionException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewInjectionException;
import com.ixvano.android.dhealthcare.ui.webview.WebViewFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;
import com.ixvano.android.dhealthcare.ui.mission.MissionHelpSheetFragment;
import com.ixvano.android.dhealthcare.ui.present.AutoLotteryHelpSheetFragment;

import api.error.NetworkErrorHandler;
import app.alarm.AllowedUrlMatcher;
import app.alarm.AuthHelper;
import app.alarm.CustomSchemeStore;
import app.alarm.DrawerMenuPrefs;
import app.alarm.StepCountManager;
import app.alarm.TimezonePreferences;
import app.dialog2.MaintenanceDialogFragment;
import app.dialog2.UpdateDialogFragment;
import app.mylog.graph.StepGraphFragment;
import app.mylog.vitals.StepDataEditSheet;
import app.mylog.vitals.StepDataListFragment;
import app.webview.BaseWebViewBottomSheetDialogFragment;
import app.webview.BaseWebViewDialogFragment;
import app.webview.CardHelpDialogFragment;

public final class FragmentInjectorImpl extends ActivityRetainedComponentBase {
    /**
     * Every injected value comes from here: each inject method reads one of the provider fields
     * notificationHelper, vitalRepository, jsonRepository, stepRepository, presentRepository,
     * activityRepository or presentHelper, and calls get() on it.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Used only by a(), which forwards to this component's a(); no inject method reads it.
     */
    public final ActivityInjector activityComponent;

    /**
     * Stores both components exactly as given and fetches nothing, so provider get() calls happen
     * each time an inject method runs, and a null component would surface only when an inject
     * method or a() dereferences it.
     */
    public FragmentInjectorImpl(SingletonComponent singletonComponent, ActivityInjector activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Sets three fields in a fixed order: networkErrorHandler, then customSchemeHelper, then
     * webViewHelper. Each get() runs just before its assignment. If vitalRepository.get() throws
     * ComponentException, networkErrorHandler is already set while the other two keep whatever
     * they held; the outer catch then returns normally, so the caller gets no signal that
     * injection stopped partway.
     */
    @Override
    public final void injectMyLogUpsellOverlayFragment(MyLogUpsellOverlayFragment fragment) {
        try {
            // Local alias for singletonComponent; the field is final, so all three provider reads
            // in this method see the same component.
            SingletonComponent led = singletonComponent;
            // The value for networkErrorHandler comes from the notificationHelper provider,
            // customSchemeHelper from vitalRepository, and webViewHelper from jsonRepository; the
            // declared local types show what each provider returns.
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                // A BaseWebViewInjectionException raised at this assignment is swallowed and the
                // next provider is still read, so one failed field does not stop the rest from
                // being set.
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Needs only webViewHelper, taken from the same jsonRepository provider that feeds
     * webViewHelper on the three-field screens. A ComponentException from get() leaves the field
     * unset and the method returns normally.
     */
    @Override
    public final void injectReportListFragment(ReportListFragment fragment) {
        try {
            AllowedUrlMatcher allowedUrlMatcher = singletonComponent.jsonRepository.get();
            try {
                // The inner catch here is for ReportListInjectionException, not the
                // BaseWebViewInjectionException used by the three-field screens.
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (ReportListInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Same three assignments in the same order as the overlay fragment above. Each method carries
     * its own copy of this code, so a change to which provider backs one of these fields has to be
     * repeated in every copy.
     */
    @Override
    public final void injectCouponDetailFragment(CouponDetailFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Receives stepCountHelper from stepRepository and nothing else, so unlike the web-view sheets
     * it gets no networkErrorHandler or webViewHelper.
     */
    @Override
    public final void injectStepDataEditSheet(StepDataEditSheet fragment) {
        try {
            // If stepRepository.get() throws ComponentException, the outer catch skips the
            // assignment and stepCountHelper keeps its previous value, which is null unless
            // something set it before.
            StepCountManager stepCountManager = singletonComponent.stepRepository.get();
            try {
                fragment.stepCountHelper = stepCountManager;
            } catch (StepDataEditSheetInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * The target field here is named helper, not stepCountHelper as on the other step screens,
     * though it takes its value from the same stepRepository provider.
     */
    @Override
    public final void injectStepGraphPage(StepGraphFragment fragment) {
        try {
            StepCountManager stepCountManager = singletonComponent.stepRepository.get();
            try {
                fragment.helper = stepCountManager;
            } catch (StepGraphPageInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    @Override
    public final void injectLinkedServiceFragment(LinkedServiceFragment fragment) {
        try {
            StepCountManager stepCountManager = singletonComponent.stepRepository.get();
            try {
                fragment.stepCountHelper = stepCountManager;
            } catch (LinkedServiceInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Mirrors the edit sheet: one stepRepository value goes into stepCountHelper, and
     * StepDataListPageInjectionException is the only exception swallowed at the assignment.
     */
    @Override
    public final void injectStepDataListPage(StepDataListFragment fragment) {
        try {
            StepCountManager stepCountManager = singletonComponent.stepRepository.get();
            try {
                fragment.stepCountHelper = stepCountManager;
            } catch (StepDataListPageInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Three-field wiring. Providers are read in the order notificationHelper, vitalRepository,
     * jsonRepository, so once an earlier one throws, the later ones are never called.
     */
    @Override
    public final void injectHealthColumnFragment(HealthColumnFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            // get() runs again on every call of this method; whether that returns a shared object
            // or a fresh one depends on the provider, not on this class.
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Gets the standard trio. Calling this method again on the same fragment simply overwrites the
     * three fields with whatever the providers return at that time.
     */
    @Override
    public final void injectGarroRexFragment(GarroRexFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * MyLogFragment receives only the trio. It gets no stepCountHelper, which goes to the separate
     * step list, graph and edit-sheet methods.
     */
    @Override
    public final void injectMyLogFragment(MyLogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * The report screen gets the trio, while ReportListFragment above gets only webViewHelper. The
     * two methods are independent, so each must be called on its own fragment.
     */
    @Override
    public final void injectReportFragment(ReportFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Standard trio. A null fragment would throw NullPointerException at the first assignment, and
     * neither the inner catches nor the ComponentException catch handle that type.
     */
    @Override
    public final void injectRecordMissionFragment(RecordMissionFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Takes the BaseWebViewFragment type itself, so any subclass passed in gets the trio.
     * injectCommonWebViewFragment below has the same parameter type and an identical body.
     */
    @Override
    public final void injectDefaultWebViewFragment(BaseWebViewFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio for WebViewFragment; its assignments, order and catches are the same as those for the
     * base type in injectDefaultWebViewFragment.
     */
    @Override
    public final void injectWebViewFragment(WebViewFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Dialog wiring: only networkErrorHandler and webViewHelper, with no customSchemeHelper, and
     * the inner catches take BaseWebViewDialogInjectionException. The vitalRepository provider is
     * never read, so a failure there cannot affect this dialog.
     */
    @Override
    public final void injectMaintenanceDialogFragment(MaintenanceDialogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewDialogInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewDialogInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Same two fields as the maintenance dialog. If notificationHelper.get() throws
     * ComponentException, webViewHelper is also left unset, because jsonRepository is only read
     * second.
     */
    @Override
    public final void injectUpdateDialogFragment(UpdateDialogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewDialogInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewDialogInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio for the acquired-coupon list, in the same order and with the same swallowing rules as
     * CouponDetailFragment.
     */
    @Override
    public final void injectAcquiredCouponListFragment(AcquiredCouponListFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio only. The mission sheets further down receive two fields instead, so a helper added to
     * one group does not reach the other.
     */
    @Override
    public final void injectMissionClearHistoryFragment(MissionClearHistoryFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. The method returns normally whether or not every field was set, so a caller cannot
     * tell from here whether injection finished.
     */
    @Override
    public final void injectMissionCalendarFragment(MissionCalendarFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio for the mission top screen, with the same providers and catches as the calendar and
     * history methods.
     */
    @Override
    public final void injectMissionTopFragment(MissionTopFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Although it sits in the settings package, this fragment gets the web-view trio rather than
     * the auth or drawer helpers used by AccountMenuFragment.
     */
    @Override
    public final void injectPromotionCodeInputFragment(PromotionCodeInputFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio for the terms screen. Login, Tutorial and Start in the same package get the trio plus
     * authManagerHelper; this one does not.
     */
    @Override
    public final void injectTermFragment(TermFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Base dialog type: only networkErrorHandler and webViewHelper, matching the maintenance and
     * update dialogs field for field.
     */
    @Override
    public final void injectWebViewDialogFragment(BaseWebViewDialogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewDialogInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewDialogInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Bottom-sheet wiring: the same two fields as the dialogs, but the inner catches take
     * BaseWebViewBottomSheetInjectionException.
     */
    @Override
    public final void injectCardHelpDialogFragment(CardHelpDialogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewBottomSheetInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Base bottom-sheet type. CardHelpDialogFragment, AutoLotteryHelpSheetFragment and
     * MissionHelpSheetFragment are wired with the same two assignments in the same order.
     */
    @Override
    public final void injectWebViewBottomSheetFragment(BaseWebViewBottomSheetDialogFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewBottomSheetInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Two fields only, unlike AutoLotteryFragment further down, which also gets
     * customSchemeHelper.
     */
    @Override
    public final void injectAutoLotteryHelpSheetFragment(AutoLotteryHelpSheetFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewBottomSheetInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. ForBizFragment catches BaseWebViewInjectionException on each field, like the other
     * page-style screens.
     */
    @Override
    public final void injectForBizFragment(ForBizFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Two-field bottom-sheet wiring. The only difference from MissionDetailSheet below is that the
     * detail sheet has an extra step after webViewHelper.
     */
    @Override
    public final void injectMissionHelpSheetFragment(MissionHelpSheetFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewBottomSheetInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Sets networkErrorHandler and webViewHelper like the other sheets, then calls
     * vitalRepository.get() without assigning its result, then touches the fragment.
     */
    @Override
    public final void injectMissionDetailSheet(MissionDetailSheet fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewBottomSheetInjectionException ignored) {
            }
            // Runs after both fields are set, so a ComponentException from this provider still
            // leaves the sheet with networkErrorHandler and webViewHelper in place.
            led.vitalRepository.get();
            try {
                // only checks that the fragment is not null
                fragment.getClass();
            } catch (MissionDetailSheetInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. LotteryFragment and PresentTopFragment are wired identically, one after the other.
     */
    @Override
    public final void injectLotteryFragment(LotteryFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. A ComponentException from jsonRepository, the last provider read, leaves only
     * webViewHelper unset.
     */
    @Override
    public final void injectPresentTopFragment(PresentTopFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio, with the same BaseWebViewInjectionException catches as the ValidicAuth and AutoLottery
     * settings methods.
     */
    @Override
    public final void injectGoalWeightFragment(GoalWeightFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Same parameter type and body as injectDefaultWebViewFragment. Both are overrides, so a
     * change to the web-view trio should be made in both.
     */
    @Override
    public final void injectCommonWebViewFragment(BaseWebViewFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Wires no web-view fields. It sets authManagerHelper from presentRepository and then
     * drawerMenuHelper from activityRepository, each assignment with its own
     * AccountMenuInjectionException catch.
     */
    @Override
    public final void injectAccountMenuFragment(AccountMenuFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            AuthHelper authHelper = led.presentRepository.get();
            try {
                fragment.authManagerHelper = authHelper;
            } catch (AccountMenuInjectionException ignored) {
            }
            // If presentRepository.get() threw ComponentException, this provider is never read and
            // drawerMenuHelper stays unset.
            DrawerMenuPrefs drawerMenuPrefs = led.activityRepository.get();
            try {
                fragment.drawerMenuHelper = drawerMenuPrefs;
            } catch (AccountMenuInjectionException ignored) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. No authManagerHelper is given here, unlike the start-flow screens.
     */
    @Override
    public final void injectValidicAuthFragment(ValidicAuthFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio. The help sheet for the same area, wired above, receives only two fields.
     */
    @Override
    public final void injectAutoLotteryFragment(AutoLotteryFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    public final void injectLoginFragment(LoginFragment fragment) {
        SingletonComponent led = singletonComponent;
        try {
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException ignored) {
            }
            // authManagerHelper is the fourth and last field. Any ComponentException from the
            // three earlier providers means presentRepository is never read;
            // LoginInjectionException is caught only around this one assignment.
            AuthHelper authHelper = led.presentRepository.get();
            try {
                fragment.authManagerHelper = authHelper;
            } catch (LoginInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio for the permission screen. Unlike Login, Tutorial and Start, it gets no
     * authManagerHelper and has no Safely wrapper.
     */
    @Override
    public final void injectPermissionFragment(PermissionFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Delegates to injectHomeFragment; a ComponentException that reaches this level is dropped and
     * the method returns normally.
     */
    @Override
    public final void injectHomeFragmentSafely(HomeFragment fragment) {
        try {
            injectHomeFragment(fragment);
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Five fields, read in order: the trio, then stepCountHelper from stepRepository, then
     * timezoneHelper from presentHelper. presentHelper is read only in this method, and
     * stepRepository is shared with the step screens above.
     */
    public final void injectHomeFragment(HomeFragment fragment) {
        SingletonComponent led = singletonComponent;
        try {
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException ignored) {
            }
            // The last two assignments catch HomeInjectionException instead of the web-view
            // exception.
            StepCountManager stepCountManager = led.stepRepository.get();
            try {
                fragment.stepCountHelper = stepCountManager;
            } catch (HomeInjectionException ignored) {
            }
            // Example: if stepRepository.get() throws ComponentException, the trio is set,
            // stepCountHelper and timezoneHelper stay as they were, and presentHelper is never
            // called.
            TimezonePreferences timezonePreferences = led.presentHelper.get();
            try {
                fragment.timezoneHelper = timezonePreferences;
            } catch (HomeInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Same four fields as the login screen: the trio plus authManagerHelper, with the last one
     * guarded by TutorialInjectionException. injectTutorialFragmentSafely is the overriding
     * wrapper around it.
     */
    public final void injectTutorialFragment(TutorialFragment fragment) {
        SingletonComponent led = singletonComponent;
        try {
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AuthHelper authHelper = led.presentRepository.get();
            try {
                fragment.authManagerHelper = authHelper;
            } catch (TutorialInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Delegates to injectTutorialFragment and drops any ComponentException that reaches this
     * level.
     */
    @Override
    public final void injectTutorialFragmentSafely(TutorialFragment fragment) {
        try {
            injectTutorialFragment(fragment);
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Wrapper for injectLoginFragment that sets no fields of its own, so any change to login
     * wiring belongs in the method it calls.
     */
    @Override
    public final void injectLoginFragmentSafely(LoginFragment fragment) {
        try {
            injectLoginFragment(fragment);
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio plus authManagerHelper, the same shape as Login and Tutorial, with
     * StartInjectionException as the final catch.
     */
    public final void injectStartFragment(StartFragment fragment) {
        SingletonComponent led = singletonComponent;
        try {
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AuthHelper authHelper = led.presentRepository.get();
            try {
                fragment.authManagerHelper = authHelper;
            } catch (StartInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio only. This screen in the start package has neither authManagerHelper nor a Safely
     * wrapper.
     */
    @Override
    public final void injectOverviewFragment(OverviewFragment fragment) {
        try {
            SingletonComponent led = singletonComponent;
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Delegating wrapper around injectStartFragment, with the same ComponentException catch as the
     * other Safely methods.
     */
    @Override
    public final void injectStartFragmentSafely(StartFragment fragment) {
        try {
            injectStartFragment(fragment);
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Trio plus drawerMenuHelper from activityRepository, the provider AccountMenuFragment also
     * uses. The last assignment catches MenuWebViewInjectionException.
     */
    public final void injectMenuWebViewFragment(MenuWebViewFragment fragment) {
        SingletonComponent led = singletonComponent;
        try {
            NetworkErrorHandler networkErrorHandler = led.notificationHelper.get();
            try {
                fragment.networkErrorHandler = networkErrorHandler;
            } catch (BaseWebViewInjectionException ignored) {
            }
            CustomSchemeStore customSchemeStore = led.vitalRepository.get();
            try {
                fragment.customSchemeHelper = customSchemeStore;
            } catch (BaseWebViewInjectionException ignored) {
            }
            AllowedUrlMatcher allowedUrlMatcher = led.jsonRepository.get();
            try {
                fragment.webViewHelper = allowedUrlMatcher;
            } catch (BaseWebViewInjectionException ignored) {
            }
            DrawerMenuPrefs drawerMenuPrefs = led.activityRepository.get();
            try {
                fragment.drawerMenuHelper = drawerMenuPrefs;
            } catch (MenuWebViewInjectionException error) {
            }
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Overriding wrapper; all of the field work happens in injectMenuWebViewFragment.
     */
    @Override
    public final void injectMenuWebViewFragmentSafely(MenuWebViewFragment fragment) {
        try {
            injectMenuWebViewFragment(fragment);
        } catch (ComponentException ignored) {
        }
    }

    /**
     * Forwards to the activity component's a(). On ComponentException it returns null instead, so
     * callers must check for null before using the result.
     */
    @Override
    public final eh.a_2.c_2 a() {
        try {
            return activityComponent.a();
        } catch (ComponentException ignored) {
            return null;
        }
    }

    // Fragments without injected members

    @Override
    public final void injectFieldlessFragment1() {
    }

    /**
     * Empty body. Nothing is read from singletonComponent and no provider is invoked, so calling
     * it has no effect.
     */
    @Override
    public final void injectFieldlessFragment2() {
    }

    @Override
    public final void injectFieldlessFragment3() {
    }

    @Override
    public final void injectFieldlessFragment4() {
    }

    @Override
    public final void injectFieldlessFragment5() {
    }

    @Override
    public final void injectFieldlessFragment6() {
    }

    @Override
    public final void injectFieldlessFragment7() {
    }

    @Override
    public final void injectFieldlessFragment8() {
    }

    @Override
    public final void injectFieldlessFragment9() {
    }

    @Override
    public final void injectFieldlessFragment10() {
    }

    @Override
    public final void injectFieldlessFragment11() {
    }

    @Override
    public final void injectFieldlessFragment12() {
    }

    @Override
    public final void injectFieldlessFragment13() {
    }

    @Override
    public final void injectFieldlessFragment14() {
    }

    /**
     * Like its neighbours, it takes no fragment argument, so it has no target to assign to.
     */
    @Override
    public final void injectFieldlessFragment15() {
    }

    @Override
    public final void injectFieldlessFragment16() {
    }

    @Override
    public final void injectFieldlessFragment17() {
    }

    @Override
    public final void injectFieldlessFragment18() {
    }

    @Override
    public final void injectFieldlessFragment19() {
    }

    @Override
    public final void injectFieldlessFragment20() {
    }

    @Override
    public final void injectFieldlessFragment21() {
    }

    @Override
    public final void injectFieldlessFragment22() {
    }

    @Override
    public final void injectFieldlessFragment23() {
    }

    @Override
    public final void injectFieldlessFragment24() {
    }

    @Override
    public final void injectFieldlessFragment25() {
    }

    @Override
    public final void injectFieldlessFragment26() {
    }

    @Override
    public final void injectFieldlessFragment27() {
    }

    @Override
    public final void injectFieldlessFragment28() {
    }

    @Override
    public final void injectFieldlessFragment29() {
    }

    @Override
    public final void injectFieldlessFragment30() {
    }

    @Override
    public final void injectFieldlessFragment31() {
    }

    @Override
    public final void injectFieldlessFragment32() {
    }

    @Override
    public final void injectFieldlessFragment33() {
    }

    @Override
    public final void injectFieldlessFragment34() {
    }

    @Override
    public final void injectFieldlessFragment35() {
    }

    @Override
    public final void injectFieldlessFragment36() {
    }

    /**
     * Last of the no-op overrides. Like every injectFieldlessFragment method here, it neither
     * throws nor touches either component.
     */
    @Override
    public final void injectFieldlessFragment37() {
    }
}
