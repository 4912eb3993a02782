/*
 * Shows the app name, a space and the installed version name in one TextView built in code; if
 * looking up its own package fails, the trace is printed and only the name shows.
 */
package com.bridero.tv.remote.controltv;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's name and version.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getString(R.string.app_name));
		try {
			text.append(" " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		setContentView(text);
	}
}
