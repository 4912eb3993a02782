/*
 * Test helpers that share the app's "spwremote" preferences: tap clicks a view by its exact text,
 * started runs pending main-looper work and builds the activity from the next start intent, and
 * open chains the two.
 */
package com.bridero.tv.remote.controltv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Taps views by their label, as a user would, and builds the activity that a tap started.
 */
class Taps {

	static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("spwremote", Context.MODE_PRIVATE);
	}

	static MainUn home() {
		return Robolectric.buildActivity(MainUn.class).setup().get();
	}

	static void tap(Activity activity, String label) {
		ArrayList<View> views = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches any text that contains the label, ignoring case, so "Mode"
		// also finds "Mode Cool"; the exact comparison below picks the right view.
		activity.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
		for (View view : views) {
			if (((TextView) view).getText().toString().equals(label)) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("nothing labelled " + label);
	}

	// Lets the main looper run (an ad closes), then builds the activity that was started.
	static Activity started(Activity from) throws Exception {
		// Without idling, a start posted to the looper would not be queued yet, and assertNotNull
		// would fail.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Building with the intent passes its extras on to the new activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T open(Activity from, String label, Class<T> type) throws Exception {
		tap(from, label);
		return type.cast(started(from));
	}
}
