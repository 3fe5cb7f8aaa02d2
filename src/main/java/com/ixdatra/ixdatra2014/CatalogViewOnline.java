package com.ixdatra.ixdatra2014;

import android.os.Bundle;

import com.actionbarsherlock.view.Menu;

/**
 * No layout is set here, so the screen shows only what IxdaTraActivity sets up.
 */
public class CatalogViewOnline  extends IxdaTraActivity
{

	@Override
	protected void onCreate(Bundle savedInstancesState)
	{
		super.onCreate(savedInstancesState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
}
