package com.ixdatra.inventory;

import android.view.View;

import butterknife.ButterKnife;

public class InventoryItemsListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdatra.inventory.InventoryItemsListAdapter target, Object source) {
    View view;
    view = finder.findById(source, 2130903074);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2130903074' for field 'layoutRow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutRow = (android.widget.RelativeLayout) view;
  }

  /**
   * Only nulls the field.
   */
  public static void reset(com.ixdatra.inventory.InventoryItemsListAdapter target) {
    target.layoutRow = null;
  }
}
