/*
 * Binds MainActivity's loginWelcome, mainBackground and listViewConnection to views found by id in
 * source, casting each to its field type. Each lookup throws IllegalStateException when its view
 * is absent. The checks run in order, so a missing view leaves the later fields unset.
 * MainActivity.initUI calls setContentView before ButterKnife.inject, so these lookups search the
 * inflated layout.
 */
package com.ixdatra.choices_menu;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdatra.ixdatra2014.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdatra.choices_menu.MainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.login_welcometext);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'loginWelcome' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginWelcome = (TextView) view;
    view = finder.findById(source, R.id.main_layout_background);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296307' for field 'mainBackground' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mainBackground = (RelativeLayout) view;
    view = finder.findById(source, R.id.listview_connection_home);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'listViewConnection' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listViewConnection = (ListView) view;
  }

  /**
   * Nulls all three view fields. initUI and initOnEvent read them, so they are usable again only
   * after a fresh inject.
   */
  public static void reset(com.ixdatra.choices_menu.MainActivity target) {
    target.loginWelcome = null;
    target.mainBackground = null;
    target.listViewConnection = null;
  }
}
