/*
 * One click listener whose behaviour is chosen by the action code, with owner, value and extra
 * read as different types for each action. Action 0 logs a close event and dismisses the mission
 * detail dialog, and 1 selects a mood level in the vital input sheet. Action 2 forwards a custom
 * keyboard key to the weight edit sheet's view model, and any other code unmutes an expanded ad
 * video. Passing the wrong argument types for an action fails at the casts with a
 * ClassCastException, which none of the catch blocks handle.
 */
package app.mission;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics2.AnalyticsTracker;
import adlog.AdLogger;
import app.mission2.ConditionLevel;
import app.mylog.vitals.WeightDataEditSheet;
import app.cylenix.VitalInputSheet;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

import java.util.Map;
import java.util.Set;

import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity$ArrayOutOfBoundsException;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout;

/**
 * 共通クリックリスナクラス
 */
public final class MultiActionClickListener implements View.OnClickListener {
	/**
	 * Selects the switch branch; every value other than 0, 1 and 2 takes the video unmute path.
	 */
	public final int action;
	public final Object owner;
	public final Object value;
	public final Object extra;

	public MultiActionClickListener(int action, Object owner, Object value, Object extra) {
		this.action = action;
		this.owner = owner;
		this.value = value;
		this.extra = extra;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: // close the mission detail sheet
				try {
					MissionDetailSheet fragment = (MissionDetailSheet) owner;
					Integer type = (Integer) value;
					Dialog dialog = (Dialog) extra;
					// type may be null and is passed to logCloseEvent unchanged.
					MissionDetailSheet.Companion.logCloseEvent(type);
					dialog.dismiss();
				} catch (MissionDetailSheetFragment$ArrayOutOfBoundsException e) {
				}
				break;

			case 1: // mood button
				try {
					ConditionLevel value = (ConditionLevel) owner;
					VitalInputSheet fragment = (VitalInputSheet) this.value;
					MaterialButton button = (MaterialButton) extra;
					// The event name is built from the level; for example, a ConditionLevel with
					// level 3 logs log_input_lifestyle_feeling_level_3.
					AnalyticsTracker.Companion.logClickTarget("log_input_lifestyle_feeling_level_" + value.level);
					fragment.moodSelection = value;
					Map map = fragment.moodMap;
					if (map == null) {
						// This call throws when moodMap was never set, so the null assignment and
						// the loop are not reached in that case.
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("moodMap");
						map = null;
					}
					// Every button in moodMap is updated, with only the clicked one marked
					// selected, so exactly one mood button shows as selected afterwards.
					for (MaterialButton key : (Set<MaterialButton>) map.keySet()) {
						VitalInputSheet.setButtonSelected(key, kotlin.jvm.internal.Intrinsics.areEqual(key, button));
					}
					// Called with true on every mood click, after moodSelection has been stored.
					fragment.updateDoneButton(true);
				} catch (VitalInputSheetFragment$ParseException e) {
				}
				break;

			case 2: // custom keyboard key
				try {
					Map editTextCustomKeyboardValueMap = (Map) owner;
					WeightDataEditSheet fragment = (WeightDataEditSheet) value;
					String value = (String) extra;
					// A null valueTag means no edit field matched the current selection, and the
					// key press is dropped.
					String valueTag = WeightDataEditSheet.Companion.findTextForSelectedType(editTextCustomKeyboardValueMap, fragment);
					if (valueTag != null) {
						fragment.getInputViewModel().inputKey(valueTag, value);
					}
				} catch (WeightDataEditSheetFragment$ParseException e) {
				}
				break;

			default: // unmute the expanded video
				// These casts run before the try block, so a wrong type throws outside the catch.
				ImageView target = (ImageView) owner;
				ImageView muteBtn = (ImageView) value;
				ALXAdExpandVideoActivity activity = (ALXAdExpandVideoActivity) extra;
				try {
					AdLogger.log("expand: muteButton onClick");
					// Hides the clicked view and shows muteBtn in its place.
					target.setVisibility(View.INVISIBLE);
					muteBtn.setVisibility(View.VISIBLE);
					// muted is cleared even when mediaLayout is null; only the sound call is
					// skipped.
					activity.muted = false;
					ExpandMediaLayout expandMediaLayout = activity.mediaLayout;
					if (expandMediaLayout != null) {
						expandMediaLayout.settingPlaySound(true);
					}
				} catch (ALXAdExpandVideoActivity$ArrayOutOfBoundsException e) {
				}
				break;
		}
	}
}
