/*
 * Checks the favourites screen when it is empty and when it is filled, and that Setup's boxes
 * persist and take effect: the saved favourite opens at start and each send vibrates.
 */
package com.bridero.tv.remote.controltv;

import static com.bridero.tv.remote.controltv.Taps.home;
import static com.bridero.tv.remote.controltv.Taps.open;
import static com.bridero.tv.remote.controltv.Taps.started;
import static com.bridero.tv.remote.controltv.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void favouritesSaySoWhenNoneIsSaved() throws Exception {
		Fav fav = open(home(), "Favourites", Fav.class);
		// This test saves no favourite, so both buttons are hidden and the empty line shows.
		assertEquals(View.VISIBLE, fav.findViewById(R.id.nofav).getVisibility());
		assertEquals(View.GONE, fav.findViewById(R.id.acfav).getVisibility());
		assertEquals(View.GONE, fav.findViewById(R.id.ledfav).getVisibility());
	}

	@Test
	public void setupTicksOpenTheFavouriteAtStartAndVibrate() throws Exception {
		tap(open(home(), "A/C", ACGUI.class), "Add favourite");
		Setup setup = open(home(), "Setup", Setup.class);
		// Tapping a box by its label toggles it; reopening Setup below shows that the new state
		// was stored.
		tap(setup, "Vibrate on each send");
		tap(setup, "Open the favourites at start");
		CheckBox vib = (CheckBox) open(home(), "Setup", Setup.class).findViewById(R.id.boxes).findViewWithTag("vib");
		assertTrue(vib.isChecked());

		Fav fav = (Fav) started(home());
		assertEquals(View.GONE, fav.findViewById(R.id.nofav).getVisibility());
		assertEquals("AC M1", ((Button) fav.findViewById(R.id.acfav)).getText().toString());
		ACGUI ac = open(fav, "AC M1", ACGUI.class);
		// The sent list is static and this class does not clear it before each test, so it is
		// emptied here to count only the Power On send.
		ShadowConsumerIrManager.sent.clear();
		tap(ac, "Power On");
		assertEquals(40, shadowOf((Vibrator) ac.getSystemService(android.content.Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(1, ShadowConsumerIrManager.sent.size());
	}
}
