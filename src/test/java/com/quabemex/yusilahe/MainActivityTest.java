/*
 * Robolectric tests that build MainActivity through its full lifecycle and call its billing, music
 * and exit methods, steering outcomes through GameInterface's static fields and checking the Unity
 * log, toasts and dialogs.
 */
package com.quabemex.yusilahe;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import cn.cmgame.billing.api.GameInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsTheGame() {
		assertTrue(start().getApplication() instanceof GameApplication);
	}

	@Test
	public void buysAnItem() {
		// doBilling passes this value straight to the callback as its result code, and this test
		// expects 1 to mean success.
		GameInterface.result = 1;
		start().IAPShoppingItem("7");
		// Runs tasks queued on the main looper so posted work has finished before the asserts.
		idleMainLooper();
		assertEquals("CallUnity.IAPShoppingSucc(7)", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void asksWhetherMusicIsOn() {
		GameInterface.musicEnabled = false;
		// A disabled music flag should come back as the int 0.
		assertEquals(0, start().IAPIsMusicEnabled(""));
	}

	@Test
	public void cancelsTheExit() {
		start().gameexit();
		idleMainLooper();
		// The negative button calls the exit callback's onCancelExit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleMainLooper();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}
}
