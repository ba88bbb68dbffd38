/*
 * Posts a notification when an alarm broadcast arrives, using one of three message strings chosen
 * at random. Only broadcasts whose action equals the package name, compared ignoring case, produce
 * a notification; that is the action AlarmService sets on its alarms. Tapping the notification
 * opens UnityPlayerNativeActivity as a fresh task, and the notification is dismissed on tap.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

	private CharSequence notificationMessage;
	
	InputStream bg;
	public Bitmap bitmap;
	public Bitmap pozadina;
	
	int randomNumber;

 	@Override
	public void onReceive(Context context, Intent intent) {
		
 		// Both ends of randInt are inclusive, so each of the three cases below can be chosen.
 		randomNumber=randInt(0,2);
 		Log.e("onReceive", "randomNumber je: "+randomNumber);

		switch (randomNumber) {
		case 0:
			notificationMessage = context.getString(R.string.notification_message_1);
			break;
		case 1:
			notificationMessage = context.getString(R.string.notification_message_2);
			break;
		case 2:
			notificationMessage = context.getString(R.string.notification_message_3);
			break;
			
		}
////show notification
		
		if (intent.getAction().equalsIgnoreCase(context.getPackageName())) {
			Intent i = new Intent(context, UnityPlayerNativeActivity.class);
			// NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TASK
			// discards any existing task so the game starts fresh.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts
			// instead of creating a new one each time.
			PendingIntent pi = PendingIntent.getActivity(context, 0, i,
					PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

					NotificationCompat.Builder builderCompat = new NotificationCompat.Builder(
					context)
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.app_icon))
					.setSmallIcon(R.drawable.notification_icon)
					.setContentTitle(context.getString(R.string.app_name))
					.setContentText(notificationMessage)
					.setVibrate(new long[] { 0, 1000, 0 })
					.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage));
					builderCompat.setContentIntent(pi);

			// The fixed id 1250 means each new notification replaces the previous one rather than
			// stacking.
			notificationManager.notify(1250, builderCompat.build());
		}		
	}
	
	/**
	 * For min 0 and max 2, nextInt(3) yields 0 to 2, and adding min gives the final value.
	 */
	public int randInt(int min, int max) {

	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    int randomNum = rand.nextInt((max - min) + 1) + min;
	    return randomNum;
	}


}
