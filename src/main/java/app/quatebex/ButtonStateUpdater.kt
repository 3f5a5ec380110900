/*
 * Styles one level button: it is activated and gets the bold gray label style only when its level
 * equals beforeLevel, so a null beforeLevel leaves every button plain.
 */
package app.quatebex

import android.widget.Button
import app.mission2.ConditionLevel
import com.ixvano.android.dhealthcare.R

class ButtonStateUpdater(private val editSheet: LifeHabitDataEditSheet, private val beforeLevel: ConditionLevel?) : hk.p_2<ConditionLevel, Button, Unit> {
    override fun invoke(level: ConditionLevel, button: Button) {
        val selected = beforeLevel == level
        button.isActivated = selected
        button.setTextAppearance(if (selected) R.style.AppLabel_Gray_Bold_Small_Fix else R.style.AppLabel_Gray_Small_Fix)
    }
}
