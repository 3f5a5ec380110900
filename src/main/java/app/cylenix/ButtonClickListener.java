/*
 * Handles three unrelated button clicks, chosen by type: 0 and 1 record a sleepiness or meal level
 * on a VitalInputSheet, and any other value mutes the expanded ad video. For types 0 and 1 the
 * constructor takes the chosen level, the sheet and the clicked button. The handler logs a click
 * target built from the level, stores the level in the sheet, marks only the clicked button
 * selected among the map's keys, and then calls updateDoneButton. The default branch swaps the
 * mute icons and turns sound off on the media layout.
 */
package app.cylenix;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import app.analytics2.AnalyticsTracker;
import app.mission2.ConditionLevel;
import app.video.BaseVideoLayout;
import kotlin.jvm.internal.Intrinsics;
import logging.AdLogger;

import java.util.Map;
import java.util.Set;

import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity$ArrayOutOfBoundsException;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is sleepiness, 1 is meal, and any other value is the mute
     * action.
     */
    public final int type;
    /**
     * These fields are untyped so that one class can serve every branch; onClick casts them by
     * type, so a type and arguments that do not match throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final View third;

    public ButtonClickListener(Object first, Object second, View third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ConditionLevel conditionLevel = (ConditionLevel) this.first;
                VitalInputSheet lifeHabitEditSheetFragment = (VitalInputSheet) this.second;
                MaterialButton materialButton = (MaterialButton) this.third;
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                Intrinsics.checkNotNullParameter(conditionLevel, "$value");
                Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$button");
                AnalyticsTracker.events.getClass();
                // The level is appended to the event name, so a level of 3 logs
                // "log_input_lifestyle_sleepy_level_3".
                AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_sleepy_level_" + conditionLevel.level);
                lifeHabitEditSheetFragment.sleepinessSelection = conditionLevel;
                Map map = lifeHabitEditSheetFragment.sleepinessMap;
                // If the button map was never assigned, this throws
                // kotlin.UninitializedPropertyAccessException instead of going on with no buttons.
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sleepinessMap");
                    throw null;
                }
                // Compares each grouped button with the clicked one through equals, so only the
                // clicked button is shown as selected and every other button is cleared.
                for (MaterialButton button : (Set<MaterialButton>) map.keySet()) {
                    VitalInputSheet.setButtonSelected(button, Intrinsics.areEqual(button, materialButton));
                }
                // Runs after the new selection is stored, so the sheet already sees the chosen
                // level.
                lifeHabitEditSheetFragment.updateDoneButton(Boolean.TRUE);
                return;
            case 1:
                ConditionLevel conditionLevel2 = (ConditionLevel) this.first;
                VitalInputSheet lifeHabitEditSheetFragment2 = (VitalInputSheet) this.second;
                MaterialButton materialButton2 = (MaterialButton) this.third;
                VitalInputSheet.Companion companion2 = VitalInputSheet.Companion;
                Intrinsics.checkNotNullParameter(conditionLevel2, "$value");
                Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment2, "this$0");
                Intrinsics.checkNotNullParameter(materialButton2, "$button");
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_meal_level_" + conditionLevel2.level);
                lifeHabitEditSheetFragment2.mealSelection = conditionLevel2;
                Map map2 = lifeHabitEditSheetFragment2.mealMap;
                if (map2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mealMap");
                    throw null;
                }
                for (MaterialButton button2 : (Set<MaterialButton>) map2.keySet()) {
                    VitalInputSheet.setButtonSelected(button2, Intrinsics.areEqual(button2, materialButton2));
                }
                lifeHabitEditSheetFragment2.updateDoneButton(Boolean.TRUE);
                return;
            default:
                // Argument roles here: the activity, the icon to show, and the icon to hide.
                ALXAdExpandVideoActivity aLXAdExpandVideoActivity = (ALXAdExpandVideoActivity) this.first;
                ImageView imageView = (ImageView) this.second;
                ImageView imageView2 = (ImageView) this.third;
                int i = ALXAdExpandVideoActivity.defaultId;
                try {
                    Intrinsics.checkNotNullParameter(aLXAdExpandVideoActivity, "this$0");
                    adlog.AdLogger.log("expand: unMuteButton onClick");
                    BaseVideoLayout baseVideoLayout = aLXAdExpandVideoActivity.mediaLayout;
                    // The layout or its player may be missing, so the player's sound is disabled
                    // only when both exist.
                    if (baseVideoLayout != null && baseVideoLayout.getMAdMoviePlayer$dhealthcare() != null) {
                        baseVideoLayout.getMAdMoviePlayer$dhealthcare().setPlaySound(false);
                    }
                    // Stores the muted state on the activity before the icons change.
                    aLXAdExpandVideoActivity.muted = true;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the second view appears and
                    // the third hides but keeps its layout space.
                    imageView.setVisibility(0);
                    imageView2.setVisibility(4);
                    // Reads mediaLayout again and also calls settingPlaySound(false), a second
                    // sound-off step alongside the player call above.
                    ExpandMediaLayout expandMediaLayout = aLXAdExpandVideoActivity.mediaLayout;
                    if (expandMediaLayout != null) {
                        expandMediaLayout.settingPlaySound(false);
                        return;
                    }
                    return;
                } catch (ALXAdExpandVideoActivity$ArrayOutOfBoundsException unused) {
                    return;
                }
        }
    }
}
