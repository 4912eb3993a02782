/*
 * Serves as the home menu: each button handler opens one remote or info screen. For TV, Cable, AC,
 * Audio, DVD and Fav, a loaded interstitial is shown first and navigation waits until it closes.
 * onCreate applies the portrait preference, may open Fav at once when "act" is set, pins a banner
 * to the bottom and starts loading the first interstitial. After each close,
 * requestNewInterstitial loads a fresh one. Pro and Sup ask for confirmation before firing a VIEW
 * intent.
 */
package com.bridero.tv.remote.controltv;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainUn extends ActionBarActivity {
	
	private static Context mContext;
	SharedPreferences preferences;
	Uri link;
	Intent viewIntent;
	/**
	 * Kept so the dialog listeners can start activities; inside those anonymous classes, this
	 * refers to the listener.
	 */
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Facebook Analytics
		AppEventsLogger.activateApp(this);

		setContentView(R.layout.main);

		mContext = getApplicationContext();
		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
		boolean port1=preferences.getBoolean("port1",false); // to portrait activities
		if(port1){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		// GOTO FAV
		Boolean actstart=preferences.getBoolean("act",false);
		// Fav is started on top of this activity, and onCreate keeps going, so the menu and its
		// ads are still set up underneath.
		if(actstart)
		{
			Intent intent = new Intent(getBaseContext(), Fav.class);
			startActivity(intent);					
		}	
	// BANNERS
		// Create the adView
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layoutm1);
		layout.addView(adView);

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

		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID2);

		// Create ad request.
		AdRequest adRequest2 = new AdRequest.Builder()
				.build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest2);
	}

	// Loads the next interstitial after one has been closed.
	private void requestNewInterstitial() {
		AdRequest adRequest2 = new AdRequest.Builder()
				.build();

		interstitial.loadAd(adRequest2);
	}

	public void displayInterstitial() {
		// Shows the ad only if one has finished loading; unlike the button handlers, it never
		// navigates.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// Buttons****************************
	public void TV(View view) {
		// When an ad is ready, it is shown and gototv runs from onAdClosed. Otherwise the screen
		// opens immediately. The listener is replaced on every press, so a closing ad routes to
		// the screen of the most recent button.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gototv();
		}

		interstitial.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdClosed() {
			// The ad that just closed can't be shown again, so the next one is requested before
			// leaving.
			requestNewInterstitial();
			gototv();
		}
	 });
   }
	public void gototv(){
		Intent intent = new Intent(this, TV.class);
		startActivity(intent);
		}
	public void Cable(View view) {
		// Same show-or-go pattern as TV, leading to Cable.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gotocable();
		}

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				gotocable();
			}
		});
	}
	public void gotocable(){
		Intent intent = new Intent(this, Cable.class);
		startActivity(intent);
		}

	public void AC(View view) {
		// Same show-or-go pattern, leading to ACGUI.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gotoac();
		}

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				gotoac();
			}
		});
	}
	public void gotoac(){
		Intent intent = new Intent(this, ACGUI.class);
		startActivity(intent);
	}
	public void Audio(View view) {
		// Same show-or-go pattern, leading to Audio.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gotoaudio();
		}

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				gotoaudio();
			}
		});
	}
	public void gotoaudio(){
		Intent intent = new Intent(this, Audio.class);
		startActivity(intent);
	}
	public void DVD(View view) {
		// Same show-or-go pattern, leading to DVD.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gotodvd();
		}

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				gotodvd();
			}
		});
	}
	public void gotodvd(){
		Intent intent = new Intent(this, DVD.class);
		startActivity(intent);
	}
	public void DSLR(View view) {
		// DSLR, Proj, Game, Led, Setup and About open directly, with no interstitial.
		Intent intent = new Intent(this, DSLR.class);
		startActivity(intent);
	}
	public void Proj(View view) {
		Intent intent = new Intent(this, Proj.class);
		startActivity(intent);
	}
	public void Game(View view) {
		Intent intent = new Intent(this, Game.class);
		startActivity(intent);
	}
	public void Led(View view) {
		Intent intent = new Intent(this, LEDGUI.class);
		startActivity(intent);
	}
	public void Setup(View view) {
		Intent intent = new Intent(this, Setup.class);
		startActivity(intent);
	}
	public void About(View view) {
		Intent intent = new Intent(this, About.class);
		startActivity(intent);
	}

	public void Fav(View view) {
		// Same show-or-go pattern, leading to Fav.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			gotofav();
		}

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				gotofav();
			}
		});
	}
	public void gotofav(){
		Intent intent = new Intent(this, Fav.class);
		startActivity(intent);
		}

	public void Pro(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Universal Remote Control Pro / No Ads");
		alertDialog.setMessage("Do you want to go to the Play Store to purchase the Pro version without Ads?");
		alertDialog.setPositiveButton("Yes",
		        new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
					link = Uri
							.parse("https://play.google.com/store/apps/details?id=com.bridero.tv.remote.controltv");
					viewIntent = new Intent("android.intent.action.VIEW", link);
					// If no app can handle the VIEW intent, the failure is only logged; the user
					// sees nothing.
					try {
						context.startActivity(viewIntent);
					} catch (ActivityNotFoundException e) {
						Log.e(" www ", "Error connect");
					}
		            }
		        });

		alertDialog.setNegativeButton("No",
		        new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		            }
		        });

		alertDialog.show();
	}

	public void Sup(View view) {
		// Same confirm-then-VIEW flow as Pro.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Support website");
		alertDialog.setMessage("Do you want to go to the support website ?");
		alertDialog.setPositiveButton("Yes",
		        new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
					link = Uri.parse("");
					viewIntent = new Intent("android.intent.action.VIEW", link);
					try {
						context.startActivity(viewIntent);
					} catch (ActivityNotFoundException e) {
						Log.e(" www ", "Error connect");
					}
		            }
		        });

		alertDialog.setNegativeButton("No",
		        new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		            }
		        });

		alertDialog.show();
	}


    public static Context getContext() {
        // Returns the application context stored by the latest onCreate of this activity, or null
        // before the first one.
        return mContext;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed after super.onResume, and paused or destroyed before the matching
        // super call.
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

    //SmartPhone adView
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;

    // InterstTitial
    private static final String AD_UNIT_ID2 = "ca-app-pub-0000000000000000/1111111111";
    private InterstitialAd interstitial;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main1, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The menu's fav item opens Fav directly, without the interstitial the Fav button uses;
		// other items go to the default handling.
		if (id == R.id.fav) {
			Intent intent = new Intent(this, Fav.class);
			startActivity(intent);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}


}
