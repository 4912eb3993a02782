package com.bridero.tv.remote.controltv;

import android.app.Activity;

/**
 * A category screen, titled by its label in the manifest.
 */
public class DVD extends Activity {
}
