/*
 * Binds MainActivity's login-option list and welcome text through the ButterKnife finder, throwing
 * IllegalStateException at the first missing view. reset nulls both fields. MainActivity.initUI
 * triggers inject before it sets the welcome text and the list adapter, and both steps need these
 * fields to be non-null.
 */
package com.ixdatra.ixdatra2014;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

/** Binds the views of {@code MainActivity}. */
public class MainActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.listview_connection_home);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296310' for field 'listViewConnection' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listViewConnection = (ListView)view;
        view = finder.findById(source, R.id.login_welcometext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296309' for field 'loginWelcome' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loginWelcome = (TextView)view;
    }

    public static void reset(MainActivity target) {
        target.listViewConnection = null;
        target.loginWelcome = null;
    }
}
