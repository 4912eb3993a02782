// Stand-in for LG's IR blaster, a device: it reports ready at once, and logs and keeps each
// pattern sent, as "frequency,duration,...", in sent.
package com.lge.hardware.IRBlaster;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRBlaster {
	public static final List<String> sent = new ArrayList<String>();

	public static boolean isSdkSupported(Context context) {
		return true;
	}

	public static IRBlaster getIRBlaster(Context context, IRBlasterCallback callback) {
		callback.IRBlasterReady();
		return new IRBlaster();
	}

	public void sendIRPattern(int frequency, int[] pattern) {
		String code = frequency + "," + Arrays.toString(pattern).replaceAll("[\\[\\] ]", "");
		Log.d("IRBlaster", "sendIRPattern " + code);
		sent.add(code);
	}
}
