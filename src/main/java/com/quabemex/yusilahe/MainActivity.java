/*
 * Hosts the Unity game and routes its purchase, music-setting and exit requests to the billing
 * SDK. The public methods only store state and post a message code to the handler, which makes the
 * SDK calls on the thread that created the activity: 1 initializes billing at startup, 888 starts
 * billing with the stored code, and 8 shows the exit dialog. The pay callback reports each outcome
 * to the Unity object CallUnity and shows a toast.
 */
package com.quabemex.yusilahe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	Context context = null;
	Activity activity = null;
	/**
	 * Pay code of the latest requested purchase, read both when billing starts and when success is
	 * reported to the game.
	 */
	private String code="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		activity = this;
		this.handler.sendEmptyMessage(1);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Log.i("onCreate", "ccccccccccccccccccccccccccccccccccccc");
				GameInterface.initializeApp(activity);
				break;
			case 888:
				Log.i("开始调用支付", "11111111111111111111111111111111111");
				GameInterface.doBilling(context, true, true,code, null,payCallback);
				break;
			case 8:
				exitGame();
				break;
			}
		}
	};


	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex,Object obj) {
		
			String result ="";
			switch (resultCode) {
		    case 1:
		    	UnityPlayer.UnitySendMessage("CallUnity", "IAPShoppingSucc",code);
		        result ="购买成功！";			      
		        break;
			     case 2:		    	
			    	 UnityPlayer.UnitySendMessage("CallUnity", "IAPShoppingFail","-1");
			    	result ="购买失败！";
			        break;
				// Any result code other than 1 or 2 counts as a cancellation, but the game gets
				// the same failure message as for code 2.
				default:
					UnityPlayer.UnitySendMessage("CallUnity", "IAPShoppingFail","-1");
			       result ="购买取消！";
			        break;
					}
			
			Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
		} 
	};

	public void IAPShoppingItem(String paycode) { 
		this.code = paycode;
	    this.handler.sendEmptyMessage(888);
	}

	public int IAPIsMusicEnabled(String param){
		if(GameInterface.isMusicEnabled()){
			return 1;
		}else{
			return 0;
		}
	}

	public void gameexit() {
		this.handler.sendEmptyMessage(8);
	}

	private void exitGame() {
		GameInterface.exit(context, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				activity.finish();
				// Ends the whole process after finishing the activity.
				System.exit(0);

			}

			@Override
			public void onCancelExit() {
				
				Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
