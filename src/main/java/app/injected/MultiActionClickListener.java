/*
 * Single click listener shared by several screens: the kind value picks the action, and target and
 * payload carry the objects that action needs. Kinds 0 and 2 forward a list record to an adapter
 * holder's click function, and kind 1 opens the gender picker. Kind 3 feeds a key press into the
 * step-count editor, kind 4 shares a lottery result screenshot, and any other kind records a click
 * on an expandable ad video. Each branch casts target and payload to the types it expects, so a
 * mismatched pair throws ClassCastException on click.
 */
package app.injected;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.s_2;
import androidx.core.content.FileProvider;
import androidx.core.content.FileProvider$Exception;
import androidx.fragment.app.FragmentActivity;

import adlog.AdLogger;

import app.alarm.DateFormats;
import app.analytics2.AnalyticsTracker;
import app.analytics2.AppLog;
import app.analytics2.FileUtil;
import app.analytics2.NoOpDialogClickListener;
import app.analytics2.StoreLinkClickListener;
import app.quatebex.SleepinessListFragment;
import app.mission2.Gender;
import app.mylog2.AccountMenuViewData;
import app.mylog2.MyLogDataList;
import app.mylog.vitals.StepDataEditSheet;
import app.video.BaseVideoLayout;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.helpers.DateFormatKt$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$onViewCreated$10$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.SleepinessDataListPageFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.util.SnsUtil$ArrayOutOfBoundsException;

import kotlin.Unit;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.ZonedDateTime;

import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout$ArrayOutOfBoundsException;

import checks.NullChecks;

public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * Branch selector for onClick; 0 to 4 are handled explicitly and every other value falls to the
   * video branch.
   */
  public final int actionKind;

  /**
   * Typed per kind: plan holder, Gender, sleepiness holder, StepDataEditSheet, a Ref holding a
   * tracking key, or ExpandMediaLayout.
   */
  public final Object target;

  /**
   * Typed per kind: Service record, ProfileFragment, list record, key string, LotteryFragment, or
   * TrackingData.
   */
  public final Object payload;

  /**
   * The argument order target, kind, payload differs from the field order.
   */
  public MultiActionClickListener(Object target, int kind, Object payload) {
    this.actionKind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View it) {
    int _kind = this.actionKind;
    Object _target = this.target;
    Object _payload = this.payload;
    switch (_kind) {
      case 0:
      {
        AccountMenuFragment.AccountMenuAdapter.PlanViewHolder this_ = (AccountMenuFragment.AccountMenuAdapter.PlanViewHolder) _target;
        AccountMenuViewData.AccountMenu.Service record = (AccountMenuViewData.AccountMenu.Service) _payload;
        try {
          NullChecks.checkParameter("$this_apply", this_);
          {
            kotlin.jvm.functions.Function1<AccountMenuViewData.AccountMenu.Service, Unit> planClick = this_.onClick;
            NullChecks.checkExpressionValue("record", record);
            // Hands the tapped plan's Service record to the function the holder was given.
            planClick.invoke(record);
          }
        } catch (AccountMenuFragment$Exception _e) {}
        break;
      }
      case 1:
      {
        Gender gender = (Gender) _target;
        ProfileFragment this$0 = (ProfileFragment) _payload;
        try {
          NullChecks.checkParameter("this$0", this$0);
          {
            GenderPickerSheetFragment.Companion.getClass();
            GenderPickerSheetFragment genderPicker = new GenderPickerSheetFragment();
            {
              Bundle bundle = new Bundle();
              // A null gender leaves the bundle without key_value, so the sheet opens with no
              // value passed in.
              if (gender != null) {
                bundle.putSerializable("key_value", gender);
              }
              genderPicker.setArguments(bundle);
              genderPicker.show(this$0.getParentFragmentManager(), "GenderPickerSheet");
            }
          }
        } catch (ProfileFragment$onViewCreated$10$ParseException _e) {}
        break;
      }
      case 2:
      {
        SleepinessListFragment.SleepinessAdapter.ViewHolder this_ = (SleepinessListFragment.SleepinessAdapter.ViewHolder) _target;
        MyLogDataList.MyLogDataListRecord record = (MyLogDataList.MyLogDataListRecord) _payload;
        try {
          NullChecks.checkParameter("$this_apply", this_);
          {
            AnalyticsTracker.instance.getClass();
            // Logged before the record is handed on, so the event is recorded even if the click
            // function throws.
            AnalyticsTracker.AnalyticsEvents.logClickTarget("log_lifestyle_list_sleepy_edit_edit_daily");
            {
              kotlin.jvm.functions.Function1<MyLogDataList.MyLogDataListRecord, Unit> onClick = this_.onClick;
              NullChecks.checkExpressionValue("record", record);
              onClick.invoke(record);
            }
          }
        } catch (SleepinessDataListPageFragment$Exception _e) {}
        break;
      }
      case 3:
      {
        StepDataEditSheet this$0 = (StepDataEditSheet) _target;
        String $value = (String) _payload;
        StepDataEditSheet.Companion companion = StepDataEditSheet.Companion;
        try {
          NullChecks.checkParameter("this$0", this$0);
          NullChecks.checkParameter("$value", $value);
          // Sends the current step-count text together with the pressed key; a null text reaches
          // inputKey as the string "null" through String.valueOf.
          this$0.getViewModel().inputKey(String.valueOf(this$0.getBinding().stepCount.getText()), $value);
        } catch (StepDataEditSheetFragment$NullPointerException _e) {}
        break;
      }
      case 4:
      {
        kotlin.jvm.internal.Ref.ObjectRef $shareButtonClickTarget = (kotlin.jvm.internal.Ref.ObjectRef) _target;
        LotteryFragment this$0 = (LotteryFragment) _payload;
        int _lotteryState = 0;
        NullChecks.checkParameter("$shareButtonClickTarget", $shareButtonClickTarget);
        NullChecks.checkParameter("this$0", this$0);
        {
          // The Ref's element is the analytics key; a null element skips logging.
          String trackingKey = (String) $shareButtonClickTarget.element;
          if (trackingKey != null) {
            AnalyticsTracker.instance.getClass();
            AnalyticsTracker.AnalyticsEvents.logClickTarget(trackingKey);
          }
          // Reuse the saved screenshot if its file still exists
          Uri savedUri = this$0.deepLinkUri;
          boolean imageExists = false;
          if (savedUri != null) {
            FileUtil.FileImpl.INSTANCE.getClass();
            try {
              // The stored Uri was built by Uri.parse on a plain file path, so its string is that
              // path and File can check it directly.
              imageExists = new File(savedUri.toString()).exists();
            } catch (SnsUtil$ArrayOutOfBoundsException _e) {}
          }
          if (!imageExists) {
            FileUtil.FileImpl $this$takeScreenshot$iv = FileUtil.FileImpl.INSTANCE;
            Context context$iv = this$0.requireActivity();
            NullChecks.checkExpressionValue("requireActivity()", context$iv);
            View view$iv = this$0.getBinding().rootView;
            NullChecks.checkExpressionValue("binding.root", view$iv);
            // The capture spans the full screen width and stops at the top of bottomResultMargin,
            // e.g. 1080 by 1500 pixels when that view starts 1500 pixels down.
            int width$iv = Resources.getSystem().getDisplayMetrics().widthPixels;
            int height$iv = this$0.getBinding().bottomResultMargin.getTop();
            $this$takeScreenshot$iv.getClass();
            NullChecks.checkParameter("view", view$iv);
            Bitmap bitmap$iv = Bitmap.createBitmap(width$iv, height$iv, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap$iv);
            // The background is drawn first and the view on top, so areas the view leaves
            // transparent show the background.
            Drawable bgDrawable = view$iv.getBackground();
            if (bgDrawable != null) {
              bgDrawable.draw(canvas);
            }
            view$iv.draw(canvas);
            NullChecks.checkExpressionValue("bitmap", bitmap$iv);
            ZonedDateTime now = ZonedDateTime.now();
            NullChecks.checkExpressionValue("now()", now);
            String datetimeHyphen;
            try {
              NullChecks.checkParameter("<this>", now);
              DateFormats.Companion.getClass();
              datetimeHyphen = now.format(DateFormats.Companion.getDateTimeHyphenFormatter());
              NullChecks.checkExpressionValue("this.format(Templates.datetimeHyphen)", datetimeHyphen);
            } catch (DateFormatKt$Exception _e) {
              // A formatter failure makes the name "dhc_img_null" through string concatenation.
              datetimeHyphen = null;
            }
            String picName = "dhc_img_" + datetimeHyphen;
            NullChecks.checkParameter("context", context$iv);
            NullChecks.checkParameter("bm", bitmap$iv);
            NullChecks.checkParameter("picName", picName);
            Uri it2;
            try {
              // Files go in the app cache directory, e.g. <cacheDir>/dhc_img_<timestamp>.jpg; an
              // existing file of that name is opened and overwritten.
              String path = context$iv.getCacheDir().toString() + "/" + picName + ".jpg";
              File file = new File(path);
              if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                  parentFile.mkdirs();
                }
                file.createNewFile();
              }
              OutputStream out = new FileOutputStream(file);
              try {
                bitmap$iv.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                // The stored Uri is parsed from the raw path, which both the existence check and
                // the File built for sharing rely on.
                it2 = Uri.parse(path);
              } catch (Throwable ex) {
                // Rethrown after the stream is passed to s_2.C; an IOException from the write then
                // lands in the handler below.
                s_2.C(out, ex);
                throw ex;
              }
              s_2.C(out, null);
            } catch (IOException err) {
              // Any IOException is logged at ERROR level and leaves the Uri null, which ends this
              // click without sharing.
              AppLog.instance.getClass();
              AppLog.AppLogHelper.log(err, AppLog.LogLevel.ERROR);
              it2 = null;
            }
            this$0.deepLinkUri = it2;
          }
          // Null here only when the screenshot was needed and could not be saved; nothing is
          // shared then.
          if (this$0.deepLinkUri == null) {
            break;
          }
          FragmentActivity activity = this$0.requireActivity();
          String authority = com.bumptech.glide.manager.b_2.b(this$0.requireContext().getPackageName(), ".provider");
          File imageFile = new File(String.valueOf(this$0.deepLinkUri));
          Uri uri = null;
          try {
            // The file is exposed through FileProvider under an authority built from the package
            // name and ".provider"; if FileProvider$Exception is thrown, the intent goes out with
            // a null stream.
            uri = FileProvider.getUriForFile(activity, authority, imageFile);
          } catch (FileProvider$Exception _e) {}
          FileUtil.FileImpl fileUtil = FileUtil.FileImpl.INSTANCE;
          FragmentActivity context = this$0.requireActivity();
          NullChecks.checkExpressionValue("requireActivity()", context);
          fileUtil.getClass();
          NullChecks.checkParameter("context", context);
          try {
            // The share intent is limited to one app package; if that app is missing,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.twitter.android");
            context.startActivity(intent);
          } catch (ActivityNotFoundException _e) {
            // The fallback dialog offers an install button wired to StoreLinkClickListener and a
            // close button using NoOpDialogClickListener.
            try {
              new AlertDialog.Builder(context).setTitle(R.string.label_confirm)
                  .setMessage(R.string.msg_share_need_x)
                  .setPositiveButton(R.string.label_install, new StoreLinkClickListener(context, 0))
                  .setNegativeButton(R.string.label_close, new NoOpDialogClickListener()).create().show();
            } catch (SnsUtil$ArrayOutOfBoundsException _e1) {}
          }
        }
        break;
      }
      default:
      {
        // Reached by every kind other than 0 to 4; target must be an ExpandMediaLayout or the cast
        // throws.
        BaseVideoLayout this$0 = (ExpandMediaLayout) _target;
        app.player.TrackingData $data = (app.player.TrackingData) _payload;
        int _layoutState = ExpandMediaLayout.DEFAULT_VALUE;
        try {
          NullChecks.checkParameter("this$0", this$0);
          NullChecks.checkParameter("$data", $data);
          AdLogger.log("expand: ctaButton onClick");
          // Logs the CTA tap, then passes the tracking data to the layout's trackClick.
          this$0.trackClick($data);
          return;
        } catch (ExpandMediaLayout$ArrayOutOfBoundsException _e) {
          return;
        }
      }
    }
  }
}
