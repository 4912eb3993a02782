/*
 * Shows an LED remote whose buttons send infrared codes. onCreate reads the saved remote name from
 * the "spwremote" preferences, loads that remote's JSON code table, and picks a transmit path from
 * the device manufacturer, Android version and two stored flags. onClick looks up the tapped
 * button's tag in the table and passes the code string to SendIR. SendIR parses the string into a
 * carrier frequency and a pattern, then sends it through the path chosen at startup, or through
 * SIR below KitKat. A bottom banner ad follows the activity's resume, pause and destroy calls.
 */
package com.bridero.tv.remote.controltv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bridero.tv.remote.controltv.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lge.hardware.IRBlaster.IRBlaster;
import com.lge.hardware.IRBlaster.IRBlasterCallback;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class LEDGUI extends Activity {

	/**
	 * Set to the application context in onCreate and returned by getContext; it stays null until
	 * an instance of this activity has been created.
	 */
	private static Context mContext;

	ConsumerIrManager CIR;
	/**
	 * Created only in the first vendor branch of onCreate. SendIR transmits through it under the
	 * same condition, so the checks in onCreate and SendIR must stay identical.
	 */
	ConsumerIrManagerCompat mCIR;

	Object irdaService;
	Method writeIrsendMethod;

	String savedRemote;

	SharedPreferences preferences;
	public boolean hasIrEmitter = false;
	/**
	 * True on 4.4.3, 4.4.4 or Lollipop and later unless the "IRst" preference is set. SendIR then
	 * converts cycle counts to microseconds before ConsumerIrManager.transmit.
	 */
	boolean needsFrequencyScaling = false;
	int count = 0;
	String releaseVersion, manufacturer;
	int currentapiVersion;
	JSONObject currentRemote = null;
	String defaultRemote;
	RelativeLayout layout1;
	private IRBlaster mIR;

	String scanRemote1 = "TV 00";
	/**
	 * Set by mIrBlasterReadyCallback once the IRBlaster SDK reports it is ready.
	 */
	boolean mIR_ready = false;
    /**
     * When the "LGIRst" preference is true, both onCreate and SendIR skip the IRBlaster branch, so
     * the device uses the ConsumerIrManager path instead.
     */
    boolean LGIRst=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_led_lui);
		layout1=(RelativeLayout)findViewById(R.id.layoutled);

		// Create the adView
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		layout1.addView(adView);

		// Pin the banner to the bottom of the layout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView
				.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		adView.setLayoutParams(params);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
		// Falls back to "RGB LED1" when no LED remote has been saved; Addfav later stores this
		// same name.
		savedRemote = preferences.getString("LEDRemote", "RGB LED1");
		boolean port1 = preferences.getBoolean("port1", false); // to portrait
																// activities
		if (port1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		mContext = getApplicationContext();

		// If loading fails, currentRemote stays null, and every onClick throws inside its own
		// catch, so nothing is sent.
		loadCurrentRemote(savedRemote);
		releaseVersion = Build.VERSION.RELEASE;
		currentapiVersion = Build.VERSION.SDK_INT;
		manufacturer = android.os.Build.MANUFACTURER;
        LGIRst = preferences.getBoolean("LGIRst",false);

		if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

			try {
				mCIR = ConsumerIrManagerCompat
						.createInstance(getApplicationContext());
				// The compat manager is started here, before any transmit call in SendIR uses it.
				mCIR.start();

			} catch (Exception e) {
				Log.e("IR", "Error HTC IR API 19.");
				Toast.makeText(
						getApplicationContext(),
						"Error HTC IR...Your HTC has IR blaster? Visit the support website.",
						Toast.LENGTH_LONG).show();
			}
		}else if(manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && LGIRst==false) // Add LGE IR
		{
			mIR = null;
			if (IRBlaster.isSdkSupported(this)){
				// mIR stays null when the SDK is unsupported, and the toast below is the only
				// signal; a later SendIR on this branch throws, and its catch reports it.
				mIR = IRBlaster.getIRBlaster(this, mIrBlasterReadyCallback);
			}
			if (mIR == null)
			{
				Log.e("IR", "No IR Blaster in this device");
				Toast.makeText(
						getApplicationContext(),
						"Error LG IR...Your LG has IR blaster? Visit the support website.",
						Toast.LENGTH_LONG).show();
			}
		} else {

			if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {

				CIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

				// TEST IR
				hasIrEmitter = CIR.hasIrEmitter();
				if (!hasIrEmitter) {
					Toast.makeText(
							getApplicationContext(),
							"API: " + String.valueOf(currentapiVersion)
									+ ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.Visit the support website.",
							Toast.LENGTH_SHORT).show();
				}

			}
			boolean IRst=preferences.getBoolean("IRst",false);
			if ((releaseVersion.equals("4.4.3") || releaseVersion.equals("4.4.4") || currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) && IRst==false) {

				needsFrequencyScaling = true;

			}
		}

	}

	public IRBlasterCallback mIrBlasterReadyCallback = new IRBlasterCallback()
	{

		@Override
		public void IRBlasterReady()
		{
			Log.d("IR", "IRBlaster is really ready");
			mIR_ready=true;

		}

		@Override
		public void learnIRCompleted(int result)
		{
		}

		@Override
		public void newDeviceId(int id)
		{
		}
	};




	/* Remotes */


	/**
	 * Load Remote
	 * 
	 */
	private void loadCurrentRemote(String remote) {
		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);

		try {
			// The file holds an object keyed by the remote name; the inner object maps button tags
			// to code strings. The title changes only when the load succeeds.
			currentRemote = Utils.getJSONObjectFromFile(remote,
					"ledcodes/").getJSONObject(remote);
			setTitle(remote);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Send a code
	 * 
	 */
	public void onClick(View v) {

		try {
			// The clicked view's tag is the key. A missing tag or key throws and is caught here,
			// so no code is sent.
			String ir = currentRemote.getString(v.getTag().toString());
			SendIR(ir);
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * SEND IR
	 * 
	 */
	public void SendIR(String IR1) {

		// Vibrates for 40 ms when "vib" is set, before the code is checked or parsed.
		boolean vib1=preferences.getBoolean("vib",false);
		if(vib1){
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(40);
			}
		// END VIBRATOR
		if (IR1 != null) {
			// Pronto hex strings, marked by a leading "0000 ", are turned into the comma-separated
			// decimal form. IR1 is reassigned, so SIR also receives the converted text.
			if (IR1.startsWith("0000 ")) {
				IR1 = Utils.convertProntoHexStringToIntString(IR1);

			}
			String[] IR_p = IR1.split(",");
			
			// For example, "38000,342,171,21" gives f = 38000 and fr = {342, 171, 21}. A
			// non-numeric field throws NumberFormatException out of SendIR, and onClick catches
			// it.
			int f = Integer.parseInt(IR_p[0]);
			int[] fr = new int[IR_p.length - 1];
			int g;
			for (g = 0; g < IR_p.length - 1; g++) {
				fr[g] = Integer.parseInt(IR_p[g + 1]);
			}


			if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				try {
					mCIR.transmit(f, fr);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(" IR ", "Error HTC IR transmitting.");
					Toast.makeText(
							getApplicationContext(),
							"Error HTC IR transmitting.Your HTC has IR blaster ?",
							Toast.LENGTH_SHORT).show();
				}
			} else if(manufacturer.equalsIgnoreCase("lge")  && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && LGIRst==false)
			{
				// convert carrier cycle counts to microseconds
				try {
					int length = fr.length;
					for (int i = 0; i < length; i++)
					{
						// Converts in place from carrier cycles to microseconds: 342 * 1000000 /
						// 38000 = 9000 µs at 38 kHz.
						fr[i] = (int)(fr[i] * 1000000f / f);
					}

					mIR.sendIRPattern(f, fr);

				} catch (Exception e) {
					e.printStackTrace();
					Log.e(" IR ", "Error LGE IR transmitting.");
					Toast.makeText(
							getApplicationContext(),
							"Error LG IR transmitting.Only the LG G3,G4 allowed from LG.",
							Toast.LENGTH_SHORT).show();
				}

			} else {

				if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
					try {

						// convert carrier cycle counts to microseconds
						if (needsFrequencyScaling) {
							// Without the scaling flag, fr goes to transmit as raw cycle counts.
							int length = fr.length;
							for (int i = 0; i < length; i++) {
								fr[i] = (int) (fr[i] * 1000000f / f);
							}
						}

						CIR.transmit(f, fr);
					} catch (Exception e) {
						e.printStackTrace();
						Log.e(" IR ", "Error IR transmitting.");
						Toast.makeText(getApplicationContext(), " IR ? ",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					/* Use Irda Service */
					SIR(IR1);
				}
			}
		}
	}

	/**
	 * Irda Service
	 * 
	 */
	public void SIR(String IR) {
		try {
			// Looks up write_irsend(String) on the "irda" system service by reflection and passes
			// it the whole code string. A missing service or method lands in the catch.
			irdaService = getSystemService("irda");
			Class irClass;
			irClass = irdaService.getClass();
			Class[] paramTypes = new Class[1];
			paramTypes[0] = String.class;
			writeIrsendMethod = irClass.getMethod("write_irsend", paramTypes);

			writeIrsendMethod.invoke(irdaService, IR);

		} catch (Exception e2) {
			e2.printStackTrace();
			Log.e("Sam IR " , "Error transmitting...");
			Toast.makeText(getApplicationContext(), "IR ???",
					Toast.LENGTH_SHORT).show();
		}
	}

	public static Context getContext() {
		return mContext;
	}

	//SmartPhone adView
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;

		@Override
		public void onResume() {

			super.onResume();
			// The banner is resumed after super.onResume, and paused or destroyed before the
			// matching super call.
			adView.resume();
		}

		@Override
		public void onPause() {
			adView.pause();
			super.onPause();
		}

		@Override
		public void onDestroy() {
			adView.destroy();
			super.onDestroy();
		}

		public void Addfav(View view)
		{
			SharedPreferences.Editor editor = preferences.edit();
			// commit writes synchronously, so the favourite is on disk before the method returns.
			editor.putString("LEDfav", savedRemote);
			editor.commit();

		}

}
