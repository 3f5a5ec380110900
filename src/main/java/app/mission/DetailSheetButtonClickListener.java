/*
 * Handles the mission detail sheet's action button. It ignores the click while the fragment's
 * handled flag is set, logs a clear event, and passes a bundle with the mission's id, title,
 * optional type, optional column URL and cleared flag to FragmentSheets.show. Depending on the
 * type code, it then opens the vital input sheet for an uncleared RECORD mission or issues a deep
 * link for a FUNC mission, and finally dismisses the dialog. Everything except the fragment's
 * handled flag is fixed at construction.
 */
package app.mission;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.mission2.MissionType;
import app.sheets.FragmentSheets;
import app.cylenix.VitalInputSheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;

/**
 * MissionDetailSheet用ボタンクリックリスナクラス
 */
public final class DetailSheetButtonClickListener implements View.OnClickListener {
	public final MissionDetailSheet fragment;
	/**
	 * Mission type code compared with MissionType.RECORD.code and MissionType.FUNC.code; null
	 * skips both branches and leaves key_type out of the bundle.
	 */
	public final Integer type;
	/**
	 * When null, key_column_url is not put in the bundle.
	 */
	public final String columnUrl;
	public final boolean clearedFlag;
	/**
	 * Only used for FUNC missions; when null, no deep link is issued.
	 */
	public final String functionName;
	/**
	 * Kept as a plain Dialog although the constructor takes a BottomSheetDialog, since only
	 * dismiss is called on it.
	 */
	public final Dialog dialog;

	public DetailSheetButtonClickListener(@NonNull MissionDetailSheet fragment, Integer type,
										  boolean clearedFlag, String functionName,
										  BottomSheetDialog dialog, String columnUrl) {
		this.fragment = fragment;
		this.type = type;
		this.clearedFlag = clearedFlag;
		this.functionName = functionName;
		this.dialog = dialog;
		this.columnUrl = columnUrl;
	}

	@Override
	public final void onClick(View view) {
		try {
			final MissionDetailSheet fragment = this.fragment;
			final Integer type = this.type;
			final boolean clearedFlag = this.clearedFlag;
			final Dialog dialog = this.dialog;
			if (fragment.isHandled()) {
				// 二重押下による複数画面遷移処理を抑止
				return;
			}

			// Set before any navigation and cleared by this listener only when the caught exception
			// occurs, so every later click is ignored until it is reset.
			fragment.setHandled(true);
			// Logged before the sheet is shown, so the event is recorded even if a later step
			// throws.
			MissionDetailSheet.Companion.logClearEvent(type);
			Bundle bundle = new Bundle();
			bundle.putString("key_id", fragment.getMissionId());
			bundle.putString("key_title", fragment.getTitle());
			// Optional keys are omitted rather than stored as null, so a receiver sees a missing
			// key.
			if (type != null) {
				bundle.putInt("key_type", type);
			}
			if (columnUrl != null) {
				bundle.putString("key_column_url", columnUrl);
			}
			bundle.putBoolean("key_cleared_flag", clearedFlag);
			FragmentSheets.show(bundle, fragment, "MissionDetailSheet");
			// The null check comes first because comparing the Integer with an int unboxes it. For
			// example, a RECORD mission with clearedFlag false also opens the vital input sheet,
			// while a cleared one does not.
			if (type != null && type == MissionType.RECORD.code && !clearedFlag) {
				// Without a parent fragment the vital input sheet is skipped, but the dialog is
				// still dismissed.
				Fragment parentFragment = fragment.getParentFragment();
				if (parentFragment != null) {
					final FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
					if (childFragmentManager != null) {
						VitalInputSheet sheet;
						try {
							sheet = new VitalInputSheet();
							Bundle arguments = new Bundle();
							// The sheet is opened with key_show_lift_habit false and
							// key_from_mission true.
							arguments.putBoolean("key_show_lift_habit", false);
							arguments.putBoolean("key_from_mission", true);
							sheet.setArguments(arguments);
						} catch (VitalInputSheetFragment$ParseException e) {
							sheet = null;
						}
						if (sheet != null) {
							sheet.show(childFragmentManager, "VitalInputSheet");
						}
					}
				}
			}
			// Checked independently of the RECORD branch above.
			if (type != null && type == MissionType.FUNC.code) {
				// 機能ミッションの場合はディープリンクを発行
				if (functionName != null) {
					fragment.handleDeepLink(functionName);
				}
			}
			// Runs after the sheet and deep link are launched. If the caught exception occurs
			// earlier, the dialog stays open and the handled flag is reset so the button works again.
			dialog.dismiss();
		} catch (MissionDetailSheetFragment$ArrayOutOfBoundsException e) {
			this.fragment.setHandled(false);
		}
	}
}
