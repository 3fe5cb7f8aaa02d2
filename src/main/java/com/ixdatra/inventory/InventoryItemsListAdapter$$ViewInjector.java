/*
 * Binds the adapter's layoutRow field through the finder, using a layout resource id as the lookup
 * key, and reset clears it again.
 */
package com.ixdatra.inventory;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdatra.ixdatra2014.R;

public class InventoryItemsListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdatra.inventory.InventoryItemsListAdapter target, Object source) {
    View view;
    view = finder.findById(source, R.layout.inventoryitems_list_row);
    // The binding is required, so a failed lookup throws instead of leaving the field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2130903074' for field 'layoutRow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutRow = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.ixdatra.inventory.InventoryItemsListAdapter target) {
    target.layoutRow = null;
  }
}
