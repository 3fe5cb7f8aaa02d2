/*
 * Shows a menu screen whose two buttons forward the access token pair from the launching Intent to
 * either ItemInventoryListing or CatalogListing. onCreate sets the layout and binds the buttons
 * before attaching click listeners. It also registers a Source property and logs one event through
 * mMixpanel, and reads both tokens into fields that the listeners read later. onStart and onStop
 * pair the analytics session calls, and onDestroy flushes mMixpanel.
 */
package com.ixdatra.ixdatra2014;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.ixdatra.catalog.CatalogListing;
import com.ixdatra.inventory.ItemInventoryListing;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionMenu extends IxdaTraActivity
{

	@InjectView(R.id.view_catalogs_button) Button buttonViewCatalogs;
	@InjectView(R.id.create_catalog_menu) Button buttonCreateCatalog;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
	
	private JSONObject properties;
	
	private Bundle extras;
	
	private String accessToken;
	
	private String passwordToken;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		initAnalytics();

		// Must run before the listeners below: setContentView and then ButterKnife.inject fill
		// buttonCreateCatalog and buttonViewCatalogs, which are null until then.
		initUI();
		
		properties = new JSONObject();
		
		try 
		{
			properties.put("Source", "ETSY");
		} catch (JSONException e) 
		{
			e.printStackTrace();
		}
		// Registered before the track call so that the event logged next carries the Source
		// property.
		mMixpanel.registerSuperProperties(properties);
		
		mMixpanel.track("Menu Create Catalog", null);
		
		// Get the extra from the Intent
		extras = getIntent().getExtras();

		// Both keys are read once here, and the listeners send these stored values, so the next
		// screen gets the same pair under the same key names.
		accessToken = extras.getString("ACCESS_TOKEN");
		
		passwordToken = extras.getString("ACCESS_TOKEN_SECRET");
		
		buttonCreateCatalog.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				
				Intent intent = new Intent(getBaseContext(), ItemInventoryListing.class);
				
				// The extras It'll be send by The Intent and catch by the next Activity
				intent.putExtra("ACCESS_TOKEN", accessToken);

				intent.putExtra("ACCESS_TOKEN_SECRET", passwordToken);

				startActivity(intent);
			}
		});
				
		buttonViewCatalogs.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
			
				Intent intent = new Intent(getBaseContext(), CatalogListing.class);
							
				// The extras It'll be send by The Intent and catch by the next Activity
				intent.putExtra("ACCESS_TOKEN", accessToken);
				
				intent.putExtra("ACCESS_TOKEN_SECRET", passwordToken);
								
				startActivity(intent);
				
			}
		});
	}

	private void initUI()
	{
		setContentView(R.layout.menu2);
		ButterKnife.inject(this);
	}
	
	@Override
	  public void onStart() 
	  {
	    super.onStart();
	    EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	  }

	  @Override
	  protected void onStop() 
	  {
	    super.onStop();
	     EasyTracker.getInstance(this).activityStop(this);
	     BugSenseHandler.closeSession(this);
	  }

	 @Override
	 protected void onDestroy()
	{
		 // Flushed before super.onDestroy() so that queued events are pushed out before the
		 // activity is torn down.
		 mMixpanel.flush();
		super.onDestroy();
	}
	
}
