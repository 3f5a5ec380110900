/*
 * Handles a click on the filter sheet's trouble controls by passing one of two job objects, along
 * with the sheet view model's scope, to r_2.E. A reset job is used when resetAll is set. Otherwise
 * an apply job carries the stored list. The view model is read from the fragment at click time,
 * not when the listener is built. With resetAll false and a null list nothing happens, and the
 * listed exceptions are caught and dropped.
 */
package app.ui.dialog;

import android.view.View;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment$onCreateDialog$1$5$Exception;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel$NullPointerException;

import java.util.List;

import lifecycle.ViewModelScopes;

/**
 * Starts a view model coroutine that either resets all troubles or applies the given ones.
 */
public final class ColumnTroublesClickListener implements View.OnClickListener {

    /**
     * When true, the stored list is ignored entirely.
     */
    public final boolean resetAll;
    public final FilterArticleSheetFragment fragment;
    /**
     * Raw list handed as is to the apply job. It may be null, which makes a non-reset click do
     * nothing.
     */
    public final List troubles;

    public ColumnTroublesClickListener(boolean resetAll, FilterArticleSheetFragment fragment, List troubles) {
        this.resetAll = resetAll;
        this.fragment = fragment;
        this.troubles = troubles;
    }

    @Override
    public final void onClick(View view) {
        FilterArticleSheetFragment sheet = this.fragment;
        List troubleList = this.troubles;

        try {
            boolean resetAllTroubles = this.resetAll;
            if (resetAllTroubles) {
                HealthColumnViewModel viewModel = sheet.getViewModel();
                try {
                    // Each job receives the view model it acts on and a null last argument.
                    r_2.E(ViewModelScopes.getViewModelScope(viewModel), null, null, new ResetTroublesJob(viewModel, null), 3);
                } catch (HealthColumnViewModel$NullPointerException e3) {
                }
            } else {
                HealthColumnViewModel viewModel2 = sheet.getViewModel();
                // Only this path checks for null, and an empty list still creates the apply job.
                if (troubleList != null) {
                    try {
                        r_2.E(ViewModelScopes.getViewModelScope(viewModel2), null, null, new ApplyTroublesJob(viewModel2, troubleList, null), 3);
                    } catch (HealthColumnViewModel$NullPointerException e) {
                    }
                }
            }
        } catch (FilterArticleSheetFragment$onCreateDialog$1$5$Exception e4) {
        }
    }
}
