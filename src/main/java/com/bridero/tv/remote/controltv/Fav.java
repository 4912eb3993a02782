package com.bridero.tv.remote.controltv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Favourites: a button for each remote saved under "ACfav" and "LEDfav", or a line saying there
 * are none.
 */
public class Fav extends Activity {
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav);
		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
		// Both calls run before the test below; folding them into one || would skip the second and
		// leave its button shown and unlabelled.
		boolean ac = showFav(R.id.acfav, "ACfav");
		boolean led = showFav(R.id.ledfav, "LEDfav");
		if (ac || led) {
			findViewById(R.id.nofav).setVisibility(View.GONE);
		}
	}

	// Labels the button with the favourite saved under key, or hides it when there is none.
	private boolean showFav(int id, String key) {
		String remote = preferences.getString(key, null);
		Button button = (Button) findViewById(id);
		if (remote == null) {
			button.setVisibility(View.GONE);
			return false;
		}
		button.setText(remote);
		return true;
	}

	/**
	 * Both favourite buttons start their screen with a bare intent: nothing in it names the saved
	 * remote.
	 */
	public void ACfav(View view) {
		startActivity(new Intent(this, ACGUI.class));
	}

	public void LEDfav(View view) {
		startActivity(new Intent(this, LEDGUI.class));
	}
}
