/*
 * Presents the login screen: a welcome message and a list of sign-in options built from two
 * parallel string-array resources. onCreate builds the option list first. initUI then inflates the
 * layout, binds views, logs a page view to Mixpanel and attaches a HomeScreenAdapter over that
 * list, and initOnEvent installs the click handler. Tapping any row logs the click to Google
 * Analytics and Mixpanel and opens LoginWebView.
 */
package com.ixdatra.ixdatra2014;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.ixdatra.login.LoginModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends IxdaTraActivity {
    @InjectView(R.id.listview_connection_home) ListView listViewConnection;
    @InjectView(R.id.login_welcometext) TextView loginWelcome;
    private Resources res;
    private String[] tabNamesConnectionHomeScreen;
    private String[] tabImageIdConnectionHomeScreen;
    private ArrayList<LoginModel> listeConnectionHomeScreen;
    JSONObject properties;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnalytics();
        // Order matters: the adapter created in initUI reads listeConnectionHomeScreen, so the
        // list must be built first, and initOnEvent uses the listViewConnection that initUI binds.
        initLoginOptionList();
        initUI();
        initOnEvent();
    }

    /**
     * Initialization of the User Interface
     */
    private void initUI() {
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        // Mixpanel event tracking. anonymous tracker
        properties = new JSONObject();
        try {
            properties.put("Source", "ETSY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Super properties registered with Mixpanel travel with later tracked events, so track
        // passes null for extra properties.
        mMixpanel.registerSuperProperties(properties);
        mMixpanel.track("Login page displayed",null);

        //Hide the action bar
        getSupportActionBar().hide();

        //Make the makers count bold
        String styledText = "<p><font color='black'><b>6000+ makers</b></font> use Now In Store to create stunning catalogs.</p></br>" +
                            "<p>Today it's your turn!</p>";
        // Html.fromHtml turns the markup into styled spans, and SPANNABLE keeps the text as a
        // Spannable so those spans are preserved.
        loginWelcome.setText(Html.fromHtml(styledText), TextView.BufferType.SPANNABLE);

        //Initialize the adapter
        HomeScreenAdapter adaptor = new HomeScreenAdapter(this, R.layout.connection_page_list_row,
                                                          listeConnectionHomeScreen);
        //Set the adapter
        listViewConnection.setAdapter(adaptor);
    }

    /**
     * Initialize the data for the List view
     */
    private void initLoginOptionList() {
        res = getResources();
        tabNamesConnectionHomeScreen = res.getStringArray(R.array.tab_connection_options);
        tabImageIdConnectionHomeScreen = res.getStringArray(R.array.tab_connection_options_images);
        listeConnectionHomeScreen = new ArrayList<LoginModel>();
        //Initialize the arrayList
        for (int i = 0; i < tabNamesConnectionHomeScreen.length; i++) {
            int idImage = res.getIdentifier(tabImageIdConnectionHomeScreen[i], "drawable", getPackageName());
            LoginModel con = new LoginModel(tabNamesConnectionHomeScreen[i], idImage);
            listeConnectionHomeScreen.add(con);
        }
    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Method to initialize the event in the ListView
     */
    private void initOnEvent() {
        //Sets the Click Event Listener
        listViewConnection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EasyTracker easyTracker = EasyTracker.getInstance(getApplicationContext());
                if (easyTracker != null) {
                    easyTracker.send(MapBuilder
                                    .createEvent("ui_action",     // Event category (required)
                                                 "button_press",  // Event action (required)
                                                 "Login with ETSY",   // Event label
                                                 null)            // Event value
                                    .build()
                    );
                }

                // Mixpanel event tracking. anonymous tracker
                properties = new JSONObject();
                try {
                    properties.put("Source", "ETSY");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mMixpanel.registerSuperProperties(properties);
                mMixpanel.track("Login with Etsy clicked",null);


                //Construct the intent to move to the new Activity
                Intent intent = new Intent(getApplicationContext(), LoginWebView.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends Google Analytics activity tracking and the BugSense session on stop; onDestroy
        // flushes queued Mixpanel events before the superclass teardown.
        EasyTracker.getInstance(this).activityStop(this);
        BugSenseHandler.closeSession(this);
    }

    @Override
    protected void onDestroy() {
        mMixpanel.flush();
        super.onDestroy();
    }
}
