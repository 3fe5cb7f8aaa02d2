/*
 * Start screen that shows a welcome text over a dimmed background and a list of login options
 * built from two parallel string arrays. Tapping the first option opens LoginWebView. The order in
 * onCreate matters: initLoginOptionList fills listConnectionChoices before initUI hands it to a
 * LoginAdapter, and initOnEvent must follow initUI because listViewConnection is only bound by
 * ButterKnife.inject there. Every tap on the list is reported to EasyTracker and mMixpanel before
 * the position is checked.
 */
package com.ixdatra.choices_menu;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.ixdatra.login.LoginAdapter;
import com.ixdatra.login.LoginModel;
import com.ixdatra.ixdatra2014.LoginWebView;
import com.ixdatra.ixdatra2014.IxdaTraActivity;
import com.ixdatra.ixdatra2014.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends IxdaTraActivity{
	@InjectView(R.id.main_layout_background)RelativeLayout mainBackground;
	@InjectView(R.id.login_welcometext)	TextView loginWelcome;
	@InjectView(R.id.listview_connection_home)ListView listViewConnection;
	private Resources res;
	private String[] loginOptionsNames, loginOptionsImagesID;
	JSONObject properties;
	private ArrayList<LoginModel> listConnectionChoices;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initAnalytics();
		initLoginOptionList();
		initUI();
		initOnEvent();
	}
	
	private void initUI(){
		setContentView(R.layout.activity_main);

		ButterKnife.inject(this);

		getSupportActionBar().hide();

		properties = new JSONObject();
		try {
			properties.put("Source", "ETSY");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mMixpanel.registerSuperProperties(properties);
		mMixpanel.track("Login page displayed", null);

		mainBackground.setBackgroundResource(R.drawable.back_ground_home);
		// Alpha ranges from 0 to 255, so 200 leaves the background about 78% opaque. getBackground
		// returns the drawable set on the previous line.
		mainBackground.getBackground().setAlpha(200);

		// Joins three string resources into HTML. The first is bold black text in its own
		// paragraph, and the other two follow as plain text. The result is stored as a spannable.
		loginWelcome.setText(Html.fromHtml("<p><font color='black'><b>"+getText(R.string.company_description_01)+" </b></font>"+
				getText(R.string.company_description_02)+"</p></br><p>"+
				getText(R.string.company_description_03)+"</p>"),TextView.BufferType.SPANNABLE);

		LoginAdapter adaptor = new LoginAdapter(this, R.layout.connection_page_list_row, listConnectionChoices);
		listViewConnection.setAdapter(adaptor);

	}

	private void initLoginOptionList(){
		res = getResources();
		// The arrays are parallel: entry i of the images array names the drawable for option i. It
		// must have at least as many entries as the names array, or indexing it throws
		// ArrayIndexOutOfBoundsException.
		loginOptionsNames = res.getStringArray(R.array.tab_connection_options);
		loginOptionsImagesID= res.getStringArray(R.array.tab_connection_options_images);
		listConnectionChoices = new ArrayList<LoginModel>();
		for(int i=0; i< loginOptionsNames.length; i++){
			// getIdentifier returns 0 when no drawable has that name, and that 0 is stored in the
			// model unchanged.
			int idImage = res.getIdentifier(loginOptionsImagesID[i], "drawable", getPackageName());
			LoginModel con = new LoginModel(loginOptionsNames[i], idImage);

			listConnectionChoices.add(con);
		} 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	private void initOnEvent(){
		listViewConnection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Report the login click to Google Analytics
				EasyTracker easyTracker = EasyTracker.getInstance(MainActivity.this.getApplicationContext());
				// The event is sent only when a tracker instance is returned. The click still
				// proceeds to the switch either way.
				if (easyTracker != null) {
					easyTracker.send(MapBuilder
							.createEvent("ui_action",     // Event category (required)
									"button_press",  // Event action (required)
									"Login with ETSY",   // Event label
									null)            // Event value
									.build()
							);

				}

				properties = new JSONObject();
				try {
					properties.put("Source", "ETSY");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				mMixpanel.registerSuperProperties(properties);
				mMixpanel.track("Login with Etsy clicked", null);

				// Only position 0 does anything. Any other position ends after the analytics
				// calls.
				switch(position){ 

				case 0:
					// The application context only supplies the target component. startActivity is
					// called on this activity, so no NEW_TASK flag is needed.
					Intent intent = new Intent(getApplicationContext(), LoginWebView.class);
					startActivity(intent);
					break;

					
		
				}
			}

		});
		
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so EasyTracker records when this screen is visible.
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		BugSenseHandler.closeSession( this );
	}
	@Override 
	protected void onDestroy(){
		// Queued mMixpanel events are flushed before the activity is torn down.
		mMixpanel.flush();
		super.onDestroy();
	}
}
