/*
 * Activity that fetches catalogs off the UI thread and shows them in a grid. onCreate sets the
 * layout and binds views, then starts GenerateCatalogList. onPreExecute copies the two tokens from
 * the launching intent's extras into fields. doInBackground passes them to dataManager.getCatalogs
 * and stores the result in listCatalog. On success only, onPostExecute calls initCatalogList,
 * which turns each Catalogs into a ModelCatalogList and installs a CatalogListAdapter. The tokens
 * and listCatalog are shared fields, passed between threads through AsyncTask's fixed order of
 * callbacks.
 */
package com.ixdatra.catalog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.ixdatra.data.Catalogs;
import com.ixdatra.data.api.DataManager;
import com.ixdatra.ixdatra2014.IxdaTraActivity;
import com.ixdatra.ixdatra2014.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogListing extends IxdaTraActivity{
	private static Bundle extras;
	/**
	 * Read by doInBackground, so it must be set before the task starts.
	 */
	@Inject DataManager dataManager;
	@InjectView(R.id.catalog_gridview)GridView gridView;
	@InjectView(R.id.catalog_layout_title)LinearLayout layoutCatalogTitle;
	private ArrayList<ModelCatalogList> ArrayListCatalogs;
	CatalogListAdapter adapter;
	List<Catalogs> listCatalog;
	String accessToken, passwordToken;
	JSONObject properties;
	@Override
	protected void onCreate(Bundle savedInstancesState){
		super.onCreate(savedInstancesState);
		initAnalytics();
		initUi();
		
		// Started after initUi, so gridView is already bound when onPostExecute reaches
		// initCatalogList.
		GenerateCatalogList requestTask = new GenerateCatalogList();
		requestTask.execute();
	}
	private void initUi() {
		setContentView(R.layout.catalog_listing);
		ButterKnife.inject(this);
		
		properties = new JSONObject();
		try {
			properties.put("Source", "ETSY");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mMixpanel.registerSuperProperties(properties);
		mMixpanel.track("Catalog Listing Page", null);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	public class GenerateCatalogList extends AsyncTask<String, Void, Boolean>{

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// onPreExecute runs on the UI thread before doInBackground, so both token fields are
		// written before the background thread reads them.
		extras = getIntent().getExtras();
		accessToken = extras.getString("ACCESS_TOKEN");
		passwordToken = extras.getString("ACCESS_TOKEN_SECRET");
	}

	@Override
	protected Boolean doInBackground(String... params) {
	try {

		// Any exception is printed and gives false, so the grid stays empty.
		listCatalog = dataManager.getCatalogs(accessToken, passwordToken);
	} catch (Exception e) {
		e.printStackTrace();
		return false;
	}	
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean finishedExecuting) {
	
	if(finishedExecuting){
		initCatalogList();
			}
		}
	}

	private void initCatalogList() {

  			extras = getIntent().getExtras();
			extras.getString("ACCESS_TOKEN");
			extras.getString("ACCESS_TOKEN_SECRET");
         	 
			ArrayListCatalogs = new ArrayList<ModelCatalogList>();
			
			// Builds a new model list on each call. An empty listCatalog gives an empty grid.
			for (int i = 0; i <listCatalog.size(); i++) {
				// getCreated is treated as seconds. The L makes the product long so it cannot wrap
				// at int range. For example, 86400 becomes 86400000 ms, which is 1970-01-02 00:00
				// GMT.
				Date date = new Date(listCatalog.get(i).getCreated()*1000L);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// "GMT-4" is a fixed offset with no daylight saving. In the example above, 00:00
				// GMT becomes 20:00 the day before, so the date is formatted as 1970-01-01.
				sdf.setTimeZone(TimeZone.getTimeZone("GMT-4"));
				String formattedDate = sdf.format(date);
				ModelCatalogList con = new ModelCatalogList(listCatalog.get(i).getId(), listCatalog.get(i).getTitle(), listCatalog.get(i).getCover_image_url(),  listCatalog.get(i).getCatalogURL(),formattedDate, listCatalog.get(i).getViews());

				ArrayListCatalogs.add(con);
			}
			
			// The application context passed here is why the adapter's click path adds
			// FLAG_ACTIVITY_NEW_TASK.
			adapter = new CatalogListAdapter(getApplicationContext(), R.layout.row_gridview_catalogs, ArrayListCatalogs );
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	
	
	@SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so EasyTracker sees each visible span of this
		// screen.
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		// Closed on every stop, after the tracker stop.
		BugSenseHandler.closeSession( this );
	}
	@Override 
	protected void onDestroy(){
		// mMixpanel is flushed before super.onDestroy so events queued on this screen are sent
		// while the activity still exists.
		mMixpanel.flush();
		super.onDestroy();
	}

}
