// Stand-in for LG's IR blaster callback: the calls the app implements.
package com.lge.hardware.IRBlaster;

public interface IRBlasterCallback {
	void IRBlasterReady();

	void newDeviceId(int id);

	void learnIRCompleted(int result);
}
