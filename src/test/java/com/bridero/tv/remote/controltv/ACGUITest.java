/*
 * Drives the A/C remote screen by tapping labels and checks what reaches the IR output, read from
 * the sent lists that the ConsumerIrManager shadow and IRBlaster fill. By default codes go out
 * scaled to microseconds; with "IRst" set they equal the stored codes, so those tests build their
 * expected lists with codes().
 */
package com.bridero.tv.remote.controltv;

import static com.bridero.tv.remote.controltv.Taps.home;
import static com.bridero.tv.remote.controltv.Taps.open;
import static com.bridero.tv.remote.controltv.Taps.preferences;
import static com.bridero.tv.remote.controltv.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.lge.hardware.IRBlaster.IRBlaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class ACGUITest {

	// "Power On", "Cool", "Dry", "Cool Temp 25" (up from Power On's 24) and "Swing 1" of "AC M1", in microseconds
	static final List<String> RUN = Arrays.asList(
			"38000,9000,4500,552,1684,552,552,552,552,552,552,552,552,552,42105",
			"38000,9000,4500,552,1684,552,1684,552,552,552,552,552,552,552,42105",
			"38000,9000,4500,552,552,552,552,552,1684,552,552,552,552,552,42105",
			"38000,9000,4500,552,1684,552,1684,552,552,552,552,552,1684,552,42105",
			"38000,9000,4500,552,1684,552,552,552,552,552,1684,552,1684,552,42105");

	/**
	 * Both sent lists are static and outlive a test, so they are emptied before each one.
	 */
	@Before
	public void clearSent() {
		ShadowConsumerIrManager.sent.clear();
		IRBlaster.sent.clear();
	}

	static ACGUI openAC() throws Exception {
		return open(home(), "A/C", ACGUI.class);
	}

	static void tapRun(ACGUI ac) {
		// This sequence yields the five RUN codes in order: the two Mode taps from off go to Cool
		// and then to Dry, and Temp + goes from 24 to 25.
		for (String label : new String[] { "Power On", "Mode", "Mode", "Temp +", "Swing" }) {
			tap(ac, label);
		}
	}

	// The codes of the remote named, as they are stored, unscaled.
	static List<String> codes(ACGUI ac, String... names) throws Exception {
		List<String> codes = new ArrayList<String>();
		for (String name : names) {
			// getString throws JSONException when the name is absent, so every name passed must
			// exist in the remote.
			codes.add(ac.currentRemote.getString(name));
		}
		return codes;
	}

	@Test
	public void runFromStartSendsScaledCodes() throws Exception {
		ACGUI ac = openAC();
		assertEquals("AC M1", ac.getTitle());
		assertEquals("A/C OFF", ac.textMode.getText().toString());
		tapRun(ac);
		assertEquals(RUN, ShadowConsumerIrManager.sent);
		assertEquals("Mode Dry", ac.textMode.getText().toString());
		assertEquals("Temp 25", ac.textTemp.getText().toString());
	}

	@Test
	public void lgirst2SendsThroughTheLgBlaster() throws Exception {
		preferences().edit().putBoolean("LGIRst2", true).commit();
		tapRun(openAC());
		assertEquals(RUN, IRBlaster.sent);
		assertTrue(ShadowConsumerIrManager.sent.isEmpty());
	}

	@Test
	public void modeFanAndSwingCycle() throws Exception {
		// With IRst set, each sent string equals the stored code, so the expected list can come
		// straight from codes().
		preferences().edit().putBoolean("IRst", true).commit();
		ACGUI ac = openAC();
		String[] modes = { "Mode Cool", "Mode Dry", "Mode Fan", "Mode Heat", "Mode Auto", "Mode Cool" };
		for (String mode : modes) {
			tap(ac, "Mode");
			assertEquals(mode, ac.textMode.getText().toString());
		}
		String[] fans = { "Fan low", "Fan medium", "Fan high", "Fan auto", "Fan low" };
		for (String fan : fans) {
			tap(ac, "Fan speed");
			assertEquals(fan, ac.textFan.getText().toString());
		}
		assertEquals("Temp 24", ac.textTemp.getText().toString());
		tap(ac, "Temp +");
		// Swing alternates between its two codes: three taps send Swing 1, Swing 2, Swing 1.
		for (int i = 0; i < 3; i++) {
			tap(ac, "Swing");
		}
		assertEquals(codes(ac, "Cool", "Dry", "Fan", "Heat", "Auto", "Cool", "Fan Low", "Fan Medium", "Fan High",
				"Fan Auto", "Fan Low", "Cool Temp 25", "Swing 1", "Swing 2", "Swing 1"), ShadowConsumerIrManager.sent);
	}

	@Test
	public void temperatureStaysWithin18And30() throws Exception {
		preferences().edit().putBoolean("IRst", true).commit();
		ACGUI ac = openAC();
		List<String> expected = new ArrayList<String>();
		// This gives thirteen codes, Cool Temp 18 through 30, yet fourteen taps follow; list
		// equality means one tap sends nothing, and the display stops at Temp 30.
		for (int t = 18; t <= 30; t++) {
			expected.addAll(codes(ac, "Cool Temp " + t));
		}
		for (int i = 0; i < 14; i++) {
			tap(ac, "Temp +");
		}
		assertEquals("Temp 30", ac.textTemp.getText().toString());
		assertEquals(expected, ShadowConsumerIrManager.sent);
		ShadowConsumerIrManager.sent.clear();
		for (int i = 0; i < 13; i++) {
			tap(ac, "Temp -");
		}
		assertEquals("Temp 18", ac.textTemp.getText().toString());
		// Counting down from 30, the twelfth tap (index 11) reaches 18 and the thirteenth (index
		// 12) sends Cool Temp 18 again instead of going lower.
		assertEquals(codes(ac, "Cool Temp 18", "Cool Temp 18"), ShadowConsumerIrManager.sent.subList(11, 13));
	}

	@Test
	public void tagButtonSendsItsCodeAndAMissingCodeNothing() throws Exception {
		preferences().edit().putBoolean("IRst", true).commit();
		ACGUI ac = openAC();
		tap(ac, "Heat");
		assertEquals("Heat", ac.textMode.getText().toString());
		// onClick looks the code up by the view's tag; "Turbo" is not in the remote, so the list
		// holds only the earlier Heat code.
		ac.textFan.setTag("Turbo");
		ac.onClick(ac.textFan);
		assertEquals(codes(ac, "Heat"), ShadowConsumerIrManager.sent);
	}

	@Test
	public void addFavouriteSavesTheRemote() throws Exception {
		tap(openAC(), "Add favourite");
		assertEquals("AC M1", preferences().getString("ACfav", null));
	}

	@Test
	public void htcAndLgPhonesUseTheirOwnPaths() throws Exception {
		// The Build fields are rewritten to pick manufacturer-specific paths: the first setting
		// sends the stored code unscaled through ConsumerIrManager, the second sends the scaled
		// code through IRBlaster.
		ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HTC");
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
		tap(openAC(), "Power On");
		ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "LGE");
		tap(openAC(), "Power On");
		ACGUI ac = openAC();
		assertEquals(codes(ac, "Power On"), ShadowConsumerIrManager.sent);
		assertEquals(RUN.subList(0, 1), IRBlaster.sent);
	}
}
