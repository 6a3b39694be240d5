// Stand-in for the Unity engine: messages to the game are logged under the tag Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String object, String method, String param) {
		Log.i("Unity", object + "." + method + "(" + param + ")");
	}
}
