/*
 * Loads the native megjb library once, when the application process starts.
 */
package com.quabemex.yusilahe;

import android.app.Application;

public class GameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
