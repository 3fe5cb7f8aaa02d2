/*
 * Runs a sign-in inside a WebView and forwards the resulting token pair to ActionMenu. onCreate
 * binds the views, builds the connection settings and passes them, together with the views, to the
 * injected AuthenticatorHelper, with this activity as the listener. The helper reports back
 * through OnAuthenticationListener. onTokenReceived moves on to ActionMenu, and
 * onRefreshWebViewIconSelected makes the reload menu item visible. That item restarts the same
 * connection with the same settings and views.
 */
package com.ixdatra.ixdatra2014;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.ixdatra.data.EtsyConnectionData;
import com.ixdatra.data.authentication.AuthenticatorHelper;
import com.uservoice.uservoicesdk.UserVoice;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWebView extends IxdaTraActivity implements AuthenticatorHelper.OnAuthenticationListener {
    /**
     * refreshMenuItem stays null until onCreateOptionsMenu runs; showRefresh remembers a refresh
     * request so that a later menu creation can apply it.
     */
    MenuItem refreshMenuItem;
    boolean showRefresh;
    /**
     * Built once in onCreate and reused by the reload item, so every connection attempt uses
     * identical settings.
     */
    EtsyConnectionData etsyConnectionData;

    @InjectView(R.id.web_oauth)
    WebView webView;
    @InjectView(R.id.etsy_secure_login_page)
    TextView etsySecureLogin;
    @InjectView(R.id.progress_bar_while_loading)
    ProgressBar progressBarCenter;
    @InjectView(R.id.prg_web)
    ProgressBar progressBar;
    JSONObject properties;


    @Inject
    AuthenticatorHelper authenticatorHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnalytics();
        initUI();
        //Set up all the necessary data for the connection to Etsy
        etsyConnectionData = new EtsyConnectionData("YOUR_ETSY_API_KEY",
                                                    "YOUR_ETSY_SHARED_SECRET",
                                                    Uri.parse("ixdatra://etsy"),
                                                    "http://openapi.etsy.com/v2/", "Etsy",
                                                    "com.ixdatra.android.etsy",
                                                    "com.ixdatra.android.etsy");
        // Needs authenticatorHelper already injected and initUI already run, so that all four view
        // fields are non-null when they are handed over.
        authenticatorHelper.startConnection(this, etsyConnectionData, progressBar, progressBarCenter,
                                            etsySecureLogin, webView, this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Sets refreshMenuItem. A refresh asked for before the menu exists shows it here.
        getSupportMenuInflater().inflate(R.menu.main, menu);

        // The inflated menu must contain reload_webview, because the item is used without a null
        // check.
        refreshMenuItem = menu.findItem(R.id.reload_webview);
        refreshMenuItem.setVisible(showRefresh);
        return true;
    }

    /**
     * Method to create the UI
     */
    private void initUI() {
        setContentView(R.layout.oauth_screen);
        ButterKnife.inject(this);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Logs the reload click to Google Analytics and Mixpanel, then calls startConnection
            // again with the same connection data, views and listener.
            case R.id.reload_webview:

                EasyTracker easyTracker = EasyTracker.getInstance(getApplicationContext());
                if (easyTracker != null) {
                    easyTracker.send(MapBuilder.
                                    createEvent("ui_action",     // Event category (required)
                                                "WebView Event",  // Event action (required)
                                                "WebView Refresh Clicked",   // Event label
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
                // Registered super properties attach Source to this event and to later Mixpanel
                // events, which is why track is given null properties.
                mMixpanel.registerSuperProperties(properties);
                mMixpanel.track("WebView Refresh Clicked",null);
                authenticatorHelper.startConnection(this, etsyConnectionData, progressBar, progressBarCenter,
                                                    etsySecureLogin, webView, this);
                return true;

            case R.id.user_voice_actionbar:
                UserVoice.launchContactUs(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called through OnAuthenticationListener when sign-in yields tokens. They are passed on under
     * the same extra keys that IntermediateLoadingPage reads, and finish removes this screen from
     * the back stack.
     */
    @Override
    public void onTokenReceived(final String accessToken, String accessTokenSecret) {
        //Construct the intent to send the data to the next screen

        Intent intent = new Intent(getBaseContext(), ActionMenu.class);
        intent.putExtra("ACCESS_TOKEN", accessToken);
        intent.putExtra("ACCESS_TOKEN_SECRET", accessTokenSecret);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Ends Google Analytics activity tracking and the BugSense session whenever the screen
        // stops.
        EasyTracker.getInstance(this).activityStop(this);
        BugSenseHandler.closeSession(this);
    }

    @Override
    protected void onDestroy() {
        mMixpanel.flush();
        super.onDestroy();
    }

    @Override
    public void onRefreshWebViewIconSelected() {
        // Nothing in this class sets the flag back to false, so once requested the reload item
        // stays available for the activity's lifetime.
        showRefresh = true;
        if (refreshMenuItem != null) refreshMenuItem.setVisible(true);
    }
}
