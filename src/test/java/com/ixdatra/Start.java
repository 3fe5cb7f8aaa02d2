/*
 * Reads a shop description with email and articles from a JSON file and starts StandInServer with
 * it. It then resolves the package's launcher activity through the package manager and drives it
 * through setup(). print walks the resulting view tree depth first and writes out every visible,
 * non-empty text.
 */
package com.ixdatra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Starts the app under Robolectric: launches the manifest's launcher activity in the real
 * application and prints what its screen shows, with the stand-in server running for the shop of
 * -Dshop (default stubs/shop.json). Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// A relative path resolves against the working directory of the test run, and the file is
		// decoded as UTF-8.
		JSONObject shop = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("shop", "stubs/shop.json"))), "UTF-8"));
		StandInServer server = new StandInServer(shop.getString("email"), shop.getJSONArray("articles"));
		server.start();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class name comes from the manifest at runtime, hence the unchecked cast that the
		// annotation silences.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("== " + activity.getTitle() + " (" + launcher.getName() + ")");
		print(activity.getWindow().getDecorView(), "");
		server.stop();
	}

	private static void print(View view, String indent) {
		// A GONE or INVISIBLE view prunes its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Checked before ViewGroup because an AdapterView is also a ViewGroup. Its rows are built
		// through the adapter with nothing to recycle, and the prefixes stack, so a list inside
		// row 0 prints as "row 0: row 2: ...".
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				print(list.getAdapter().getView(i, null, list), indent + "row " + i + ": ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
	}
}
