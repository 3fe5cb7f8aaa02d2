/*
 * Binds the tutorial LinearLayout of an Introduction through the ButterKnife finder and throws
 * IllegalStateException when that view is absent. reset sets the field back to null.
 * Introduction.initUI triggers inject right after setContentView.
 */
package com.ixdatra.ixdatra2014;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/** Binds the views of {@code Introduction}. */
public class Introduction$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final Introduction target, Object source) {
        View view;
        view = finder.findById(source, R.id.tutorial_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296358' for field 'tutorialLayout' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tutorialLayout = (LinearLayout)view;
    }

    public static void reset(Introduction target) {
        target.tutorialLayout = null;
    }
}
