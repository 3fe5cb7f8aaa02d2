/*
 * Binds three view fields of an inventory listing screen: a success text view, a list view and a
 * linear layout. Each is looked up by id through the finder and cast to its field type. A missing
 * view throws IllegalStateException naming the field, so inject stops at the first gap and leaves
 * earlier fields already assigned. reset sets all three fields back to null.
 */
package com.ixdatra.inventory;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdatra.ixdatra2014.R;

public class ItemInventoryListing$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdatra.inventory.ItemInventoryListing target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view_catalog_success);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296347' for field 'textViewSuccess' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found for this id is not a TextView.
    target.textViewSuccess = (android.widget.TextView) view;
    view = finder.findById(source, R.id.catalog_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296345' for field 'listItems' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listItems = (android.widget.ListView) view;
    view = finder.findById(source, R.id.layout_catalog_creation_success);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'layoutTextSuccess' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutTextSuccess = (android.widget.LinearLayout) view;
  }

  public static void reset(com.ixdatra.inventory.ItemInventoryListing target) {
    // Clearing all three lets the target drop its references to these views.
    target.textViewSuccess = null;
    target.listItems = null;
    target.layoutTextSuccess = null;
  }
}
