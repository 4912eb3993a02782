/*
 * Checks the LED remote screen's sends: Pronto hex codes become a carrier and cycle counts and are
 * then scaled to microseconds, the same as plain codes; codes that fail to parse, or that are
 * missing, send nothing.
 */
package com.bridero.tv.remote.controltv;

import static com.bridero.tv.remote.controltv.Taps.home;
import static com.bridero.tv.remote.controltv.Taps.open;
import static com.bridero.tv.remote.controltv.Taps.preferences;
import static com.bridero.tv.remote.controltv.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bridero.tv.remote.controltv.utils.Utils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class LEDGUITest {

	@Before
	public void clearSent() {
		ShadowConsumerIrManager.sent.clear();
	}

	static LEDGUI openLED() throws Exception {
		return open(home(), "LED", LEDGUI.class);
	}

	@Test
	public void prontoAndPlainCodesGoOutInMicroseconds() throws Exception {
		LEDGUI led = openLED();
		assertEquals("RGB LED1", led.getTitle());
		// 343 cycles at 38028 Hz last 9019.7 µs and go out as 9019, and 64 cycles give 1682.9 and
		// go out as 1682, so durations are truncated.
		tap(led, "On");
		tap(led, "Red");
		// "On" is 0000 006D 0002 0000 0157 00AB 0015 0040: 38028 Hz, then 343, 171, 21 and 64 cycles
		assertEquals(Arrays.asList("38028,9019,4496,552,1682", "38000,9000,4500,552,1684,552,42105"),
				ShadowConsumerIrManager.sent);
	}

	@Test
	public void prontoHexTurnsIntoFrequencyAndCycleCounts() {
		// 1000000 / (0x6D * 0.241246) = 38028.9 Hz
		assertEquals("38028,343,171,21,64",
				Utils.convertProntoHexStringToIntString("0000 006D 0002 0000 0157 00AB 0015 0040"));
	}

	@Test
	public void malformedOrMissingCodesSendNothing() throws Exception {
		LEDGUI led = openLED();
		// put returns the same object, so the calls chain; "x1" is not a number and "ZZ" is not
		// hex.
		led.currentRemote.put("Broken", "38000,342,x1").put("Broken hex", "0000 006D 0002 0000 0157 ZZ");
		for (String tag : new String[] { "Broken", "Broken hex", "Turbo" }) {
			led.layout1.setTag(tag);
			// "Turbo" is absent from the remote; each click must return without an exception and
			// without sending.
			led.onClick(led.layout1);
		}
		assertTrue(ShadowConsumerIrManager.sent.isEmpty());
	}

	@Test
	public void addFavouriteSavesTheRemote() throws Exception {
		tap(openLED(), "Add favourite");
		assertEquals("RGB LED1", preferences().getString("LEDfav", null));
	}
}
