// Stand-in for the Unity engine's view (the engine is not rebuilt here): a plain FrameLayout with
// the members the activity calls. Each call logs what it was given under the tag "UnityPlayer",
// so a run shows what reached the engine and what the game was told.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	static final String TAG = "UnityPlayer";
	public static Activity currentActivity;
	private final Bundle settings = new Bundle();

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	/**
	 * Only logs; in Unity this calls the named method on the named game object.
	 */
	public static void UnitySendMessage(String object, String method, String text) {
		Log.i(TAG, "UnitySendMessage " + object + " " + method + " " + text);
	}

	/**
	 * Always true here.
	 */
	public boolean injectEvent(InputEvent event) {
		Log.i(TAG, "injectEvent " + event);
		return true;
	}

	public Bundle getSettings() {
		return settings;
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void quit() {
		Log.i(TAG, "quit");
	}

	public void configurationChanged(Configuration newConfig) {
		Log.i(TAG, "configurationChanged " + newConfig);
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.i(TAG, "windowFocusChanged " + hasFocus);
	}
}
