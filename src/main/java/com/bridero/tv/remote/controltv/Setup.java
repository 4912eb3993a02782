/*
 * Shows one check box per key of the "spwremote" preferences, ticked from the stored value (false
 * when unset), and writes a box's state back as soon as it is clicked.
 */
package com.bridero.tv.remote.controltv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * One check box for each preference of "spwremote" that the app reads; the box's tag is its key.
 */
public class Setup extends Activity {
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup);
		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
		ViewGroup boxes = (ViewGroup) findViewById(R.id.boxes);
		for (int i = 0; i < boxes.getChildCount(); i++) {
			// Every child of the boxes group must be a CheckBox with a tag, or this cast or
			// getTag() fails.
			CheckBox box = (CheckBox) boxes.getChildAt(i);
			box.setChecked(preferences.getBoolean(box.getTag().toString(), false));
		}
	}

	public void save(View view) {
		CheckBox box = (CheckBox) view;
		preferences.edit().putBoolean(box.getTag().toString(), box.isChecked()).commit();
	}
}
