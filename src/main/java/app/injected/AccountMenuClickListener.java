/*
 * Click listener whose onClick only reads AccountMenuFragment.INITIAL_STATE into a local value and
 * takes no other action.
 */
package app.injected;

import android.view.View;

import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;

public final class AccountMenuClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    int _toolbarHeight = AccountMenuFragment.INITIAL_STATE;
  }
}
