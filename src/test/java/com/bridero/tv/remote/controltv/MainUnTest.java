/*
 * Checks the home screen: where the banner sits, the orientation preference, buttons that open
 * their screen only after the interstitial ad closes on the main looper, and the routes to
 * favourites, setup and the store page.
 */
package com.bridero.tv.remote.controltv;

import static com.bridero.tv.remote.controltv.Taps.home;
import static com.bridero.tv.remote.controltv.Taps.preferences;
import static com.bridero.tv.remote.controltv.Taps.started;
import static com.bridero.tv.remote.controltv.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainUnTest {

	@Test
	public void startShowsBannerAtBottomAndPort1TurnsPortrait() {
		preferences().edit().putBoolean("port1", true).commit();
		MainUn main = home();
		RelativeLayout layout = (RelativeLayout) main.findViewById(R.id.layoutm1);
		// The test expects the banner as the layout's last child, held to the bottom by
		// ALIGN_PARENT_BOTTOM.
		View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
	}

	@Test
	public void adButtonsWaitForTheAdToCloseAndEachLoadsTheNext() throws Exception {
		MainUn main = home();
		String[] labels = { "TV", "DVD", "Favourites", "Cable" };
		Class<?>[] screens = { TV.class, DVD.class, Fav.class, Cable.class };
		for (int i = 0; i < labels.length; i++) {
			tap(main, labels[i]);
			// Nothing starts until the main looper runs the ad's close; started() then idles the
			// looper and finds the screen. Because four buttons run in a row, each one needs a
			// fresh ad to be ready, so closing one ad must load the next.
			assertNull(labels[i] + " waits for the ad", shadowOf(main).getNextStartedActivity());
			assertEquals(screens[i], started(main).getClass());
		}
	}

	@Test
	public void setupOpensAtOnce() throws Exception {
		MainUn main = home();
		tap(main, "Setup");
		assertTrue(started(main) instanceof Setup);
	}

	@Test
	public void actOpensFavouritesAtStart() throws Exception {
		// "act" takes effect as the home screen is built, so building home alone starts Fav.
		preferences().edit().putBoolean("act", true).commit();
		assertTrue(started(home()) instanceof Fav);
	}

	@Test
	public void menuItemOpensFavourites() throws Exception {
		MainUn main = home();
		shadowOf(main).clickMenuItem(R.id.fav);
		assertTrue(started(main) instanceof Fav);
	}

	@Test
	public void proYesOpensTheStorePage() {
		MainUn main = home();
		tap(main, "Pro / No Ads");
		// The dialog delivers its button click through the main looper, so the looper is idled
		// before the started intent is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.bridero.tv.remote.controltv",
				intent.getDataString());
		// Only the view intent was started; nothing else is queued after it.
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
