/*
 * Binds CatalogListing's gridView and layoutCatalogTitle to views found by id in source. A missing
 * view throws IllegalStateException, so a wrong layout fails at once and not later as a null
 * field. The lookups run in order, so if the grid is missing, layoutCatalogTitle is never set.
 * CatalogListing.initUi calls setContentView before ButterKnife.inject, which these lookups need.
 * reset sets both fields back to null.
 */
package com.ixdatra.catalog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixdatra.ixdatra2014.R;

public class CatalogListing$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdatra.catalog.CatalogListing target, Object source) {
    View view;
    view = finder.findById(source, R.id.catalog_gridview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296321' for field 'gridView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gridView = (GridView) view;
    view = finder.findById(source, R.id.catalog_layout_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296320' for field 'layoutCatalogTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutCatalogTitle = (LinearLayout) view;
  }

  public static void reset(com.ixdatra.catalog.CatalogListing target) {
    target.gridView = null;
    target.layoutCatalogTitle = null;
  }
}
