package com.ixdatra.catalog;

import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.ixdatra.ixdatra2014.IxdaTraActivity;

/**
 * Adds nothing to IxdaTraActivity. onCreate only calls the base class.
 */
public class DragNdropCatalogBuilder extends IxdaTraActivity {
	
	@Override
	protected void onCreate(Bundle savedInstancesState){
		super.onCreate(savedInstancesState);
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	
	
}
