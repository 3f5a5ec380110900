/*
 * Declares one callback method that receives a PromotionCodeInputFragment instance.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.PromotionCodeInputFragment;

public abstract interface PromotionCodeInputCallback {
  public abstract void onPromotionCodeInput(PromotionCodeInputFragment request);
}
