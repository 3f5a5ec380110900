/*
 * Declares one callback method that receives an AccountMenuFragment instance.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;

public abstract interface AccountMenuCallback {
  public abstract void onAccountMenuSelected(AccountMenuFragment request);
}
