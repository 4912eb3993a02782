// Stand-in for the ads SDK's banner: a plain view that shows a placeholder banner, fetching nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("Ad banner");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
