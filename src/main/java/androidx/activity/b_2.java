/*
 * Runs one of several unrelated deferred actions, chosen by the action code A fixed at
 * construction and applied to the target B. Each branch casts B to the type that branch expects,
 * so a target of the wrong type for its code fails with ClassCastException only when run()
 * executes. Most branches catch one specific exception type and return quietly, so a failure
 * inside the action does not reach whoever runs the Runnable.
 */
package androidx.activity;

import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner$NullPointerException;
import androidx.lifecycle.y_2;
import androidx.room.AutoCloser$Exception;
import androidx.room.MultiInstanceInvalidationClient$NullPointerException;
import androidx.room.QueryInterceptorDatabase$IOException;
import androidx.room.QueryInterceptorStatement$Exception;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessaging$ParseException;
import androidx.activity.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;

import java.util.ArrayList;

import jp.ne.d2c.allox.infrastructure.platform.allox.WorkTimeHandler$ArrayOutOfBoundsException;

import kotlin.collections.CollectionsKt__CollectionsKt$ParseException;

import app.analytics2.AppLog;

import app.iterator.u_2;

public final class b_2 implements Runnable {
    /**
     * Action code read by run(): values 0 through 10 select an explicit case, and any other value
     * falls to the default branch, which expects B to be a dj.a_2.
     */
    public final int A;
    /**
     * Target of the action, kept as Object and cast inside the branch selected by A.
     */
    public final Object B;

    public b_2(int action, Object target) {
        this.A = action;
        this.B = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.A;
        Object target = this.B;
        // Starts false so that case 8 skips f() when reading the configuration throws the caught
        // exception before a value is assigned.
        boolean autoInitEnabled = false;
        w1.l_2.c_2 observer = null;
        switch (action) {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 1:
                ((androidx.emoji2.text.n_2.b_2) target).c();
                return;
            case 2:
                y_2 owner = (y_2) target;
                y_2.b_2 ownerCompanion = y_2.I;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Two independent checks run in order: a zero B marks C and dispatches
                    // ON_PAUSE, then a zero A with C set dispatches ON_STOP and marks D. For
                    // example, with B=0 and A=0 both events fire in one run, while with B=1, A=0
                    // and C still false nothing is dispatched.
                    if (owner.B == 0) {
                        owner.C = true;
                        owner.F.f(androidx.lifecycle.j_2.a_2.ON_PAUSE);
                    }
                    if (owner.A == 0 && owner.C) {
                        owner.F.f(androidx.lifecycle.j_2.a_2.ON_STOP);
                        owner.D = true;
                        return;
                    }
                    return;
                } catch (ProcessLifecycleOwner$NullPointerException ignored) {
                    return;
                }
            case 3:
                e_2.d(target);
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                    throw null;
                } catch (AutoCloser$Exception ignored) {
                    return;
                }
            case 4:
                w1.n_2 client = (w1.n_2) target;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
                    try {
                        // An unset f makes the Kotlin uninitialized-property call throw instead of
                        // passing null on to client.b.e.
                        w1.l_2.c_2 currentObserver = client.f;
                        if (currentObserver == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("observer");
                            currentObserver = null;
                        }
                        observer = currentObserver;
                    } catch (MultiInstanceInvalidationClient$NullPointerException e) {
                    }
                    client.b.e(observer);
                    return;
                } catch (MultiInstanceInvalidationClient$NullPointerException ignored) {
                    return;
                }
            case 5:
                w1.q_2 queryDatabase = (w1.q_2) target;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryDatabase, "this$0");
                    queryDatabase.getClass();
                    try {
                        u_2 instance = u_2.A;
                    } catch (CollectionsKt__CollectionsKt$ParseException e) {
                    }
                } catch (QueryInterceptorDatabase$IOException e) {
                    return;
                }
                throw null;
            case 6:
                w1.s_2 queryStatement = (w1.s_2) target;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryStatement, "this$0");
                    queryStatement.getClass();
                    throw null;
                } catch (QueryInterceptorStatement$Exception e) {
                    return;
                }
            case 7:
                // Case 7 only forwards the target to the static c_2.b.
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.a_2 sharedStore = FirebaseMessaging.n;
                firebaseMessaging.getClass();
                try {
                    FirebaseMessaging.a_2 config = firebaseMessaging.g;
                    // Holding the config lock keeps the call to a() and the read of c together
                    // against other code that synchronizes on the same object. An explicit flag in
                    // c wins, and only a null c falls back to firebaseMessaging.a.k().
                    synchronized (config) {
                        config.a();
                        Boolean enabledFlag = config.c;
                        if (enabledFlag != null) {
                            autoInitEnabled = enabledFlag.booleanValue();
                        } else {
                            autoInitEnabled = firebaseMessaging.a.k();
                        }
                    }
                } catch (FirebaseMessaging$ParseException ignored) {
                }
                // f() runs only when auto-init resolved to true; every other outcome, including a
                // swallowed exception, leaves the method without side effects.
                if (autoInitEnabled) {
                    firebaseMessaging.f();
                    return;
                }
                return;
            case 9:
                HomeFragment homeFragment = (HomeFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                try {
                    // The heights are read from views that must already be laid out. The expanded
                    // height is the collapsed container height plus the difference between the
                    // full and short advice text. For example, a 200 px container with 180 px full
                    // text and 60 px short text gives an extra of 120 and an expanded height of
                    // 320.
                    int height = homeFragment.getBinding().infoContainer.getHeight();
                    try {
                        homeFragment.collapsedInfoHeight = height;
                    } catch (HomeFragment$Exception ignored) {
                    }
                    int extraHeight = homeFragment.getBinding().adviceFullText.getHeight() - homeFragment.getBinding().adviceText.getHeight();
                    int expandedHeight = homeFragment.collapsedInfoHeight + extraHeight;
                    try {
                        homeFragment.expandedInfoHeight = expandedHeight;
                    } catch (HomeFragment$Exception ignored) {
                    }
                    View adviceMore = homeFragment.getBinding().adviceMore;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adviceMore, "binding.adviceMore");
                    // The button stays visible while its text equals label_close, which keeps the
                    // close control reachable when expanded, or when extraHeight is positive. With
                    // extraHeight of 0 and any other text, showMore becomes false.
                    boolean showMore = true;
                    // Hidden while collapsed when there is no extra text to expand into.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(homeFragment.getBinding().adviceMore.getText(), homeFragment.getString(R.string.label_close)) && extraHeight <= 0) {
                        showMore = false;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button also takes no
                    // layout space.
                    adviceMore.setVisibility(showMore ? 0 : 8);
                    return;
                } catch (Exception e) {
                    // Any exception from binding access or measuring is logged rather than
                    // propagated, so a posted layout callback cannot crash the fragment.
                    AppLog.AppLogHelper.logError(AppLog.helper, e, null, 6);
                    return;
                }
            case 10:
                AuthenticationActivity authenticationActivity = (AuthenticationActivity) target;
                int requestCode = AuthenticationActivity.requestCode;
                int resultCode = authenticationActivity.getResultCode();
                // Result codes 1 and -12 complete only when getState() is nonzero. Code -10 with
                // error type 0 or 2 follows that same state check, and -10 with any other error
                // type completes unconditionally. Every other result code completes
                // unconditionally.
                if (resultCode == 1 || resultCode == -12) {
                    if (authenticationActivity.getState() != 0) {
                        authenticationActivity.complete();
                        return;
                    }
                    return;
                } else if (resultCode != -10) {
                    authenticationActivity.complete();
                    return;
                } else {
                    int errorType = authenticationActivity.getErrorType();
                    if (errorType == 0 || errorType == 2) {
                        if (authenticationActivity.getState() != 0) {
                            authenticationActivity.complete();
                            return;
                        }
                        return;
                    }
                    authenticationActivity.complete();
                    return;
                }
            default:
                dj.a_2 workObserver = (dj.a_2) target;
                dj.b_2.a_2 observerCompanion = dj.b_2.c;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workObserver, "$observer");
                    // The observer list is static and shared, and it is not checked for
                    // duplicates, so posting the same observer twice adds it twice.
                    ArrayList observers = dj.b_2.d;
                    observers.add(workObserver);
                    // Prints the list size and contents to standard output after each addition.
                    System.out.println((Object) ("(tracking url\u30d5\u30a3\u30eb\u30bf\u7528)\u3000add! WorkTimeHandler.observers\u3000size: " + observers.size() + " (" + observers + ")"));
                    return;
                } catch (WorkTimeHandler$ArrayOutOfBoundsException ignored) {
                    return;
                }
        }
    }
}
