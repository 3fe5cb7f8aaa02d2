/*
 * Looks up the two buttons of ActionMenu by resource id through the ButterKnife finder and stores
 * them in its fields, while reset clears both fields again. A button that cannot be found stops
 * injection with an IllegalStateException, so buttonCreateCatalog may already be set while
 * buttonViewCatalogs is still unset.
 */
package com.ixdatra.ixdatra2014;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class ActionMenu$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ActionMenu target, Object source)
  {
    View view;
    view = finder.findById(source, R.id.create_catalog_menu);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '" + R.id.create_catalog_menu + "' for field 'buttonCreateCatalog' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buttonCreateCatalog = (Button)view;
    view = finder.findById(source, R.id.view_catalogs_button);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '" + R.id.view_catalogs_button + "' for field 'buttonViewCatalogs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buttonViewCatalogs = (Button)view;
  }

  public static void reset(ActionMenu target)
  {
    target.buttonCreateCatalog = null;
    target.buttonViewCatalogs = null;
  }
}
