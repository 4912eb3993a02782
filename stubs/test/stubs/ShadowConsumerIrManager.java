// Stand-in for the IR emitter, a device that Robolectric lacks: a shadow of ConsumerIrManager that
// has an emitter, and logs and keeps each pattern sent, as "frequency,duration,...", in sent.
package stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
	public static final List<String> sent = new ArrayList<String>();

	@Implementation
	protected void __constructor__(Context context) {
	}

	@Implementation
	protected boolean hasIrEmitter() {
		return true;
	}

	@Implementation
	protected void transmit(int frequency, int[] pattern) {
		String code = frequency + "," + Arrays.toString(pattern).replaceAll("[\\[\\] ]", "");
		Log.d("ConsumerIrManager", "transmit " + code);
		sent.add(code);
	}
}
