/*
 * Shows a loading screen, then passes the two token extras it was started with on to ActionMenu.
 * onCreate sets up analytics and the layout, then runs RequestTask. The task's background step
 * reads both extras and, when both are non-empty, reports a success event to Google Analytics and
 * Mixpanel. Its completion step runs on the UI thread, starts ActionMenu with the tokens and
 * finishes this activity.
 */
package com.ixdatra.ixdatra2014;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.view.Menu;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.ixdatra.data.api.DataManager;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class IntermediateLoadingPage extends IxdaTraActivity {
    @InjectView(R.id.progressBarIntermediate)
    ProgressBar progressBar;
    @InjectView(R.id.stateOfLoading)
    TextView stateOfLoadingTextView;
    @Inject
    DataManager dataManager;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnalytics();
        initUI();
        // The task is started with no parameters and reads everything it needs from the extras it
        // captured when it was constructed.
        RequestTask requestEtsy = new RequestTask();
        requestEtsy.execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void initUI() {
        setContentView(R.layout.intermediate_loading_page);
        ButterKnife.inject(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends Google Analytics activity tracking and the BugSense session whenever the screen
        // stops; onDestroy separately flushes queued Mixpanel events before the superclass
        // teardown.
        EasyTracker.getInstance(this).activityStop(this);
        BugSenseHandler.closeSession(this);
    }
    @Override
    protected void onDestroy(){
       mMixpanel.flush();
        super.onDestroy();
    }

    /**
     * AsyncTask that checks the received tokens and then opens the action menu
     */
    public class RequestTask extends AsyncTask<String, Void, Boolean> {
        private String accessToken;
        private String passwordToken;
        /**
         * Captured when RequestTask is constructed, which happens in onCreate, so this holds the
         * extras of the intent that started this activity.
         */
        private Bundle extras = getIntent().getExtras();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            accessToken = extras.getString("ACCESS_TOKEN");
            passwordToken = extras.getString("ACCESS_TOKEN_SECRET");
            // Both token strings must be non-empty to take the reporting path; otherwise the task
            // returns false and reports nothing.
            if (!accessToken.equalsIgnoreCase("") && !passwordToken.equalsIgnoreCase("")) {
                System.out.println("LES TOKENS NE SONT PAS NULL");
                EasyTracker easyTracker = EasyTracker.getInstance(getApplicationContext());
                if (easyTracker != null) {
                    easyTracker.send(MapBuilder
                                    .createEvent("Status", "state",
                                                 "Tockens are good", null)
                                    .build()
                    );
                }

                JSONObject properties = new JSONObject();
                // A failed put is sent to BugSense, and the Mixpanel event below is still tracked,
                // with whatever properties were set.
                try {
                    properties.put("Source", "ETSY");
                } catch (JSONException e) {
                    BugSenseHandler.sendException(e);
                }
                mMixpanel.track("Tokens are good", properties);
                return true;
            }
            return false;
        }

        /**
         * Runs on the UI thread after doInBackground. It forwards the token fields filled there
         * and finishes this activity, so Back does not return to the loading screen.
         */
        protected void onPostExecute(Boolean result) {
            Intent intent = new Intent(getApplicationContext(), ActionMenu.class);
            intent.putExtra("ACCESS_TOKEN", accessToken);
            intent.putExtra("ACCESS_TOKEN_SECRET", passwordToken);
            startActivity(intent);
            finish();
        }


    }

}
