package com.bridero.tv.remote.controltv;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * The IR path of HTC phones below API 23: hands each pattern to the system's ConsumerIrManager.
 */
public class ConsumerIrManagerCompat {
	private final Context context;
	private ConsumerIrManager manager;

	private ConsumerIrManagerCompat(Context context) {
		this.context = context;
	}

	public static ConsumerIrManagerCompat createInstance(Context context) {
		return new ConsumerIrManagerCompat(context);
	}

	public void start() {
		manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * start() must run first: until it does, manager is null and transmit throws a
	 * NullPointerException.
	 */
	public void transmit(int frequency, int[] pattern) {
		manager.transmit(frequency, pattern);
	}
}
