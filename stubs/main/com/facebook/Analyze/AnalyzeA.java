// Stand-in for the analytics call: logs it and sends nothing.
package com.facebook.Analyze;

import android.content.Context;
import android.util.Log;

public class AnalyzeA {
	public static void setdebug(Context context) {
		Log.d("AnalyzeA", "setdebug " + context.getPackageName());
	}
}
