/*
 * Turns the screen into an air-conditioner remote: it loads a JSON table of IR codes for the saved
 * remote, maps each button to a command name, and sends the matching code through one of four
 * transmit paths. onCreate picks the path from manufacturer, API level and stored flags, and
 * prepares that emitter. sendIRCode repeats the same tests to choose where to transmit, so the two
 * must stay in step. The mode, fan, temperature and swing counters keep each cycle's position
 * between taps, and the labels mirror them.
 */
package com.bridero.tv.remote.controltv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridero.tv.remote.controltv.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lge.hardware.IRBlaster.IRBlaster;
import com.lge.hardware.IRBlaster.IRBlasterCallback;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ACGUI extends Activity {
	SharedPreferences preferences;

	RelativeLayout layout2;

	TextView textMode;
	TextView textFan;
	TextView textTemp;

	private AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	ConsumerIrManager CIR;
	private static Context mContext;

	/**
	 * Command-name to code-string table for the loaded remote; stays null if loading fails, and
	 * every later lookup then throws inside a catch block, so nothing is sent.
	 */
	JSONObject currentRemote = null;
	String savedRemote;
	String defaultRemote;
	/**
	 * Runs 0 to 5 in Mode and is reset to 0 after Auto, so the next tap starts again at Cool.
	 */
	public int counterMode = 0;
	public int counterFan = 0;
	/**
	 * Starts at 17 so the first TempUp yields 18; TempUp and TempDown keep it between 18 and 30
	 * after any press.
	 */
	public int counterTemp = 17;
	/**
	 * Alternates 1 and 2, then is reset to 0 in Swing.
	 */
	public int counterSwing = 0;
	public boolean lockM = false;
	/**
	 * Set only on the generic branch on KitKat or later; when false, sendIRCode falls through to
	 * the reflection path.
	 */
	public boolean hasIrEmitter = false;
	int currentapiVersion;
	String manufacturer;
	ConsumerIrManagerCompat mCIR;
	/**
	 * Looked up again on every send in the reflection path; nothing caches it between calls.
	 */
	Object irService;
	Method writeIrsendMethod;
	private IRBlaster mIR;
	String releaseVersion;
	boolean needsFrequencyScaling = false; // convert the pattern to microseconds before transmitting
	/**
	 * Set true by the LG callback once the blaster reports it is ready.
	 */
	boolean mIR_ready = false;
	/**
	 * When true, LG devices below M skip the LG path; LGIRst2 forces the LG path on any device.
	 */
	boolean LGIRst = false;
	boolean LGIRst2 = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_ac_gui);
		layout2 = (RelativeLayout) findViewById(R.id.layout2);
		preferences = getSharedPreferences("spwremote", Context.MODE_PRIVATE);
		// The saved name is both the file read from accodes/ and the key of the object inside it;
		// "AC M1" is used when nothing is stored.
		savedRemote = preferences.getString("ACRemote", "AC M1");
		// The "port1" preference locks the screen to portrait.
		boolean port1 = preferences.getBoolean("port1", false);
		if (port1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		LGIRst = preferences.getBoolean("LGIRst", false);
		LGIRst2 = preferences.getBoolean("LGIRst2", false);
		// Kept in a static field so getContext() can hand back the application context.
		mContext = getApplicationContext();
		// Runs before the labels are bound; it only touches the code table and the title.
		loadCurrentRemote(savedRemote);

		textMode = (TextView) findViewById(R.id.textView1);
		textFan = (TextView) findViewById(R.id.textView2);
		textTemp = (TextView) findViewById(R.id.textView3);
		textMode.setTextColor(Color.RED);
		textMode.setText("A/C OFF");

		// IR blaster
		currentapiVersion = android.os.Build.VERSION.SDK_INT;
		manufacturer = android.os.Build.MANUFACTURER;
		// This test must match the HTC test in sendIRCode, or sends would go to an emitter that
		// was never created.
		if (("HTC".equals(manufacturer)) && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
			// HTC IR emitter
			try {
				// If creation or start throws, mCIR may be null or unstarted; later sends then
				// fail in sendIRCode's catch and show a toast.
				mCIR = ConsumerIrManagerCompat.createInstance(getApplicationContext());
				mCIR.start();
			} catch (Exception e) {
				Log.e("IR", "Error HTC IR API 19.");
				Toast.makeText(getApplicationContext(),
						"Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
			}
		} else if (((manufacturer.equalsIgnoreCase("lge")) && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
				&& (LGIRst == false)) || (LGIRst2 == true)) {
			// LG IR blaster
			mIR = null;
			// The LG path is taken on LG devices below M unless LGIRst is set, or on any device
			// when LGIRst2 is set; the callback passed here flips mIR_ready.
			if (IRBlaster.isSdkSupported(ACGUI.this)) {
				mIR = IRBlaster.getIRBlaster(ACGUI.this, mIrBlasterReadyCallback);
			}
			if (mIR == null) {
				Log.e("IR", "No IR Blaster in this device");
				Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.",
						Toast.LENGTH_LONG).show();
			}
		} else {
			// Samsung & others
			if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
				// CIR is obtained only on KitKat or later; below that hasIrEmitter stays false, so
				// sends use the reflection path.
				CIR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
				hasIrEmitter = CIR.hasIrEmitter();
				if (!hasIrEmitter) {
					Toast.makeText(getApplicationContext(),
							"API: " + String.valueOf(currentapiVersion)
									+ ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.Visit the support website.",
							Toast.LENGTH_SHORT).show();
				}
			}
			releaseVersion = android.os.Build.VERSION.RELEASE;
			boolean IRst = preferences.getBoolean("IRst", false);
			// Example: release "4.4.4" with IRst false turns scaling on; release "4.4.2" on API 19
			// leaves it off; setting IRst true disables it on every release.
			if (((releaseVersion.equals("4.4.3")) || (releaseVersion.equals("4.4.4"))
					|| (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP)) && (IRst == false)) {
				needsFrequencyScaling = true;
			}
		}
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		layout2.addView(adView);

		// Place the ad view at the bottom of the parent view
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		adView.setLayoutParams(params);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad
		adView.loadAd(adRequest);
	}

	/**
	 * Reads the JSON through Utils from the "accodes/" folder and takes the nested object keyed by
	 * the same name; on failure it prints the trace and leaves the table and title unchanged.
	 */
	private void loadCurrentRemote(String remote) {
		try {
			currentRemote = Utils.getJSONObjectFromFile(remote, "accodes/").getJSONObject(remote);
			setTitle(remote);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The view's tag is both the label text and the lookup key; the label is set before the
	 * lookup, so it shows even when the key is missing.
	 */
	public void onClick(View view) {
		try {
			String tagM = view.getTag().toString();
			textMode.setTextColor(Color.RED);
			textMode.setText(tagM);
			String irC = currentRemote.getString(tagM);
			sendIRCode(irC);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assumes the unit powers on in cool at 24 with auto fan; setting counterTemp to 24 makes the
	 * next TempUp send 25, but counterMode and counterFan keep their old values.
	 */
	public void PowerOn(View view) {
		SendIRFunction("Power On");
		textMode.setTextColor(Color.parseColor("#00ffff"));
		textMode.setText("Power On , Cool ");
		textFan.setText("Fan Auto");
		textTemp.setTextColor(Color.parseColor("#00ffff"));
		textTemp.setText("Temp 24");
		counterTemp = 24;
	}

	/**
	 * Only the labels are cleared; all counters keep their values, so the next Mode or Fan tap
	 * continues the old cycle.
	 */
	public void PowerOff(View view) {
		SendIRFunction("Power Off");
		textMode.setTextColor(Color.parseColor("#ff0000"));
		textMode.setText("Power Off");
		textFan.setText(" ");
		textTemp.setTextColor(Color.parseColor("#00ffff"));
		textTemp.setText(" ");
	}

	public void SendIRModeCool() {
		SendIRFunction("Cool");
	}

	public void SendIRModeDry() {
		SendIRFunction("Dry");
	}

	public void SendIRModeHeat() {
		SendIRFunction("Heat");
	}

	public void SendIRModeFan() {
		SendIRFunction("Fan");
	}

	public void SendIRModeAuto() {
		SendIRFunction("Auto");
	}

	/**
	 * The toast appears on every tap, yet the command is still sent. The cycle is 1 Cool, 2 Dry, 3
	 * Fan, 4 Heat, 5 Auto, so Fan comes before Heat here.
	 */
	public void Mode(View view) {
		Toast toast = Toast.makeText(getApplicationContext(), "Availabe in the Pro paid version", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
		toast.show();
		counterMode++;
		if (counterMode == 1) {
			SendIRModeCool();
			textMode.setTextColor(Color.parseColor("#00FFDD"));
			textMode.setText("Mode Cool");
		}
		if (counterMode == 2) {
			SendIRModeDry();
			textMode.setTextColor(Color.parseColor("#00FFDD"));
			textMode.setText("Mode Dry");
		}
		if (counterMode == 3) {
			SendIRModeFan();
			textMode.setTextColor(Color.WHITE);
			textMode.setText("Mode Fan");
		}
		if (counterMode == 4) {
			SendIRModeHeat();
			textMode.setTextColor(Color.RED);
			textMode.setText("Mode Heat");
		}
		if (counterMode == 5) {
			SendIRModeAuto();
			textMode.setTextColor(Color.WHITE);
			textMode.setText("Mode Auto");
			counterMode = 0;
		}
	}

	/**
	 * Steps through low, medium, high and auto, then back to 0. The temperature label and counter
	 * are set to 24 without sending a code.
	 */
	public void Fan(View view) {
		Toast toast = Toast.makeText(getApplicationContext(), "Availabe in the Pro paid version", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
		toast.show();
		textTemp.setText("Temp 24");
		counterTemp = 24;
		counterFan++;
		if (counterFan == 1) {
			SendIRFanLow();
			textFan.setText("Fan low");
		}
		if (counterFan == 2) {
			SendIRFanMedium();
			textFan.setText("Fan medium");
		}
		if (counterFan == 3) {
			SendIRFanHigh();
			textFan.setText("Fan high");
		}
		if (counterFan == 4) {
			SendIRFanAuto();
			textFan.setText("Fan auto");
			counterFan = 0;
		}
	}

	public void SendIRFanLow() {
		SendIRFunction("Fan Low");
	}

	public void SendIRFanMedium() {
		SendIRFunction("Fan Medium");
	}

	public void SendIRFanHigh() {
		SendIRFunction("Fan High");
	}

	public void SendIRFanAuto() {
		SendIRFunction("Fan Auto");
	}

	/**
	 * Every temperature key is "Cool Temp N" whatever the mode. Colours run cyan for 18 to 24,
	 * white for 25 to 27 and red for 28 to 30. The fan label reads "Fan auto" without sending a
	 * fan code or resetting counterFan.
	 */
	public void TempUp(View view) {
		Toast toast = Toast.makeText(getApplicationContext(), "Availabe in the Pro paid version", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
		toast.show();
		textFan.setText("Fan auto");

		counterTemp++;

		if (counterTemp == 18) {
			SendIRFunction("Cool Temp 18");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 18");
		}

		if (counterTemp == 19) {
			SendIRFunction("Cool Temp 19");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 19");
		}

		if (counterTemp == 20) {
			SendIRFunction("Cool Temp 20");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 20");
		}

		if (counterTemp == 21) {
			SendIRFunction("Cool Temp 21");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 21");
		}

		if (counterTemp == 22) {
			SendIRFunction("Cool Temp 22");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 22");
		}

		if (counterTemp == 23) {
			SendIRFunction("Cool Temp 23");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 23");
		}

		if (counterTemp == 24) {
			SendIRFunction("Cool Temp 24");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 24");
		}

		if (counterTemp == 25) {
			SendIRFunction("Cool Temp 25");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 25");
		}

		if (counterTemp == 26) {
			SendIRFunction("Cool Temp 26");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 26");
		}
		if (counterTemp == 27) {
			SendIRFunction("Cool Temp 27");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 27");
		}
		if (counterTemp == 28) {
			SendIRFunction("Cool Temp 28");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 28");
		}
		if (counterTemp == 29) {
			SendIRFunction("Cool Temp 29");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 29");
		}

		if (counterTemp == 30) {
			SendIRFunction("Cool Temp 30");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 30");
		}

		// At 30 a press makes 31, no branch matches, so nothing is sent and the label stays; the
		// clamp then puts the counter back to 30.
		if (counterTemp >= 31) {
			counterTemp = 30;
		}
	}

	/**
	 * Unlike TempUp, the clamp runs before the dispatch: at 18 a press gives 17, which is raised
	 * to 18, and "Cool Temp 18" is sent again. From the start value of 17 the first press also
	 * lands on 18.
	 */
	public void TempDown(View view) {
		Toast toast = Toast.makeText(getApplicationContext(), "Availabe in the Pro paid version", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
		toast.show();
		textFan.setText("Fan auto");

		counterTemp--;
		if (counterTemp <= 17) {
			counterTemp = 18;
		}
		if (counterTemp == 18) {
			SendIRFunction("Cool Temp 18");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 18");
		}
		if (counterTemp == 19) {
			SendIRFunction("Cool Temp 19");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 19");
		}
		if (counterTemp == 20) {
			SendIRFunction("Cool Temp 20");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 20");
		}
		if (counterTemp == 21) {
			SendIRFunction("Cool Temp 21");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 21");
		}
		if (counterTemp == 22) {
			SendIRFunction("Cool Temp 22");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 22");
		}
		if (counterTemp == 23) {
			SendIRFunction("Cool Temp 23");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 23");
		}
		if (counterTemp == 24) {
			SendIRFunction("Cool Temp 24");
			textTemp.setTextColor(Color.parseColor("#00FFDD"));
			textTemp.setText("Temp 24");
		}
		if (counterTemp == 25) {
			SendIRFunction("Cool Temp 25");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 25");
		}
		if (counterTemp == 26) {
			SendIRFunction("Cool Temp 26");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 26");
		}
		if (counterTemp == 27) {
			SendIRFunction("Cool Temp 27");
			textTemp.setTextColor(Color.WHITE);
			textTemp.setText("Temp 27");
		}
		if (counterTemp == 28) {
			SendIRFunction("Cool Temp 28");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 28");
		}
		if (counterTemp == 29) {
			SendIRFunction("Cool Temp 29");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 29");
		}
		if (counterTemp == 30) {
			SendIRFunction("Cool Temp 30");
			textTemp.setTextColor(Color.RED);
			textTemp.setText("Temp 30");

		}

	}

	/**
	 * Each tap sends "Swing 1" and "Swing 2" in turn.
	 */
	public void Swing(View view) {
		Toast toast = Toast.makeText(getApplicationContext(), "Availabe in the Pro paid version", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
		toast.show();
		counterSwing++;
		if (counterSwing == 1) {
			SendIRFunction("Swing 1");
		}
		if (counterSwing == 2) {
			SendIRFunction("Swing 2");
			counterSwing = 0;
		}
	}

	// auxiliar IR method
	public void SendIRFunction(String cmd) {
		// A missing key or a null table throws here, and the exception is only printed, so the tap
		// sends nothing and shows no toast.
		try {
			String irf = currentRemote.getString(cmd);
			sendIRCode(irf);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A code string is comma-separated decimal integers: the first is passed as the carrier
	 * frequency and the rest form the pattern. When the "vib" preference is set, the phone
	 * vibrates for 40 ms before each send.
	 */
	public void sendIRCode(String irC) {
		boolean vib1 = preferences.getBoolean("vib", false);
		if (vib1) {
			Vibrator vibratorService = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibratorService.vibrate(40);
		}
		if (("HTC".equals(manufacturer)) && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
			try {
				// Example: "38000,342,171,21" gives f = 38000 and frame [342, 171, 21]; a
				// non-numeric part throws and lands in the catch.
				String[] IR_parts = irC.split(",");
				int f = Integer.parseInt(IR_parts[0]);
				// A string holding only the frequency gives an empty frame.
				int[] frame = new int[IR_parts.length - 1];
				for (int i = 0; i < IR_parts.length - 1; i++) {
					frame[i] = Integer.parseInt(IR_parts[i + 1]);
				}
				mCIR.transmit(f, frame);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error HTC IR transmitting."); // Display debug
																// message in
																// ADB
				Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?",
						Toast.LENGTH_SHORT).show();
			}
		} else if (((manufacturer.equalsIgnoreCase("lge")) && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
				&& (LGIRst == false)) || (LGIRst2 == true)) {
			try {
				String[] IR_parts = irC.split(",");
				int f = Integer.parseInt(IR_parts[0]);
				int[] frame = new int[IR_parts.length - 1];
				for (int i = 0; i < IR_parts.length - 1; i++) {
					frame[i] = Integer.parseInt(IR_parts[i + 1]);
				}
				for (int i = 0, leng = frame.length; i < leng; i++) {
					// Converts cycle counts to microseconds: 1000000 × 342 / 38000 = 9000. The
					// float result is truncated by the cast.
					frame[i] = (int) (1000000.0f * frame[i] / f);
				}
				// The LG path always scales the pattern, whatever needsFrequencyScaling holds.
				mIR.sendIRPattern(f, frame);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error LGE IR transmitting."); // Display debug
																// message in
																// ADB
				Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
			}
		} else if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT && (hasIrEmitter)) {
			try {
				String[] IR_parts = irC.split(",");
				int f = Integer.parseInt(IR_parts[0]);
				int[] frame = new int[IR_parts.length - 1];
				for (int i = 0; i < IR_parts.length - 1; i++) {
					frame[i] = Integer.parseInt(IR_parts[i + 1]);
				}

				// The generic path scales only when onCreate set the flag for this release.
				if (needsFrequencyScaling) {
					for (int i = 0, leng = frame.length; i < leng; i++) {
						frame[i] = (int) (1000000.0f * frame[i] / f);
					}
				}
				CIR.transmit(f, frame);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error transmitting."); // Display debug message
														// in ADB
				Toast.makeText(getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show();
			}
		} else {
			try {
				// The fallback looks up the "irda" service and calls its write_irsend method by
				// reflection with the raw unparsed string. A null service or a missing method
				// throws, and the catch shows a toast.
				irService = getSystemService("irda");
				Class irClass = irService.getClass();
				Class[] params = new Class[1];
				params[0] = String.class;
				writeIrsendMethod = irClass.getMethod("write_irsend", params);
				writeIrsendMethod.invoke(irService, irC);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("Samsung IR ", "Error IR transmitting..."); // Debug
				Toast.makeText(getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Stores the remote name read in onCreate under "ACfav"; commit writes it synchronously.
	 */
	public void Addfav(View view) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("ACfav", savedRemote);
		editor.commit();
	}

	/**
	 * Returns the application context stored by the last onCreate, or null if none has run.
	 */
	public static Context getContext() {
		return mContext;
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause, mirroring onResume, where it resumes after super.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Only the ready notification does anything; the device-id and learn callbacks are empty.
	 */
	public IRBlasterCallback mIrBlasterReadyCallback = new IRBlasterCallback() {
		@Override
		public void IRBlasterReady() {
			Log.d("IR", "IRBlaster is really ready");
			mIR_ready = true;
		}

		@Override
		public void newDeviceId(int id) {
		}

		@Override
		public void learnIRCompleted(int result) {
		}
	};

}
