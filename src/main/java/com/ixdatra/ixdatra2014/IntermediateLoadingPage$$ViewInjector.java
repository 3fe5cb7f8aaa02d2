/*
 * Binds the progress bar and the loading-status label of an IntermediateLoadingPage from a view
 * source through the ButterKnife finder. reset later clears both fields again. The activity's
 * initUI reaches inject through ButterKnife.inject right after setContentView, so the lookups need
 * that layout to be in place.
 */
package com.ixdatra.ixdatra2014;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

/** Binds the views of {@code IntermediateLoadingPage}. */
public class IntermediateLoadingPage$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IntermediateLoadingPage target, Object source) {
        View view;
        view = finder.findById(source, R.id.progressBarIntermediate);
        // A missing view stops binding with an IllegalStateException, so the second lookup runs
        // only after the first field has been set.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296340' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (ProgressBar)view;
        view = finder.findById(source, R.id.stateOfLoading);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296341' for field 'stateOfLoadingTextView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.stateOfLoadingTextView = (TextView)view;
    }

    public static void reset(IntermediateLoadingPage target) {
        target.progressBar = null;
        target.stateOfLoadingTextView = null;
    }
}
