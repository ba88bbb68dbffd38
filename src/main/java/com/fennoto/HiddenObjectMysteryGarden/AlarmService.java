/*
 * Schedules two one-shot wakeup alarms that send broadcasts to AlarmReceiver. One fires two hours
 * from now, and the other fires after a delay chosen from the hour of day. The two PendingIntents
 * use request codes 0 and 1 so they stay distinct. stopAlarm cancels the senders that startAlarm
 * stored on the same instance.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;

////alarm service
public class AlarmService {
	
	public Context context;
	public PendingIntent mAlarmSender;
	public PendingIntent mAlarmSender_2h;
	public AlarmManager am;
	public AlarmManager am_2h;
	private int delay;
 	
	public AlarmService(Context context) {
		this.context = context;
	}
	
	public void startAlarm(int numberOfStarts) {

		Calendar calendar = Calendar.getInstance();
		// The calendar is used only to read the hour one minute ahead, so a call at 11:59 counts
		// as 12 and gets the 24-hour delay.
		calendar.add(Calendar.MINUTE, 1);

////2h alarm
		
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction(context.getPackageName());
		this.mAlarmSender_2h = PendingIntent.getBroadcast(context, 0, intent, 0);
		
		am_2h =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		        // 2*60*60*1000 is 7,200,000 ms, measured from boot on the elapsed clock and waking
		        // the device when it fires.
		        am_2h.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2*60*60*1000, mAlarmSender_2h);
		          
		        Log.e("AlarmSet", "alarm 2h started."); 
		          
////24h alarm
		          
		          
				Intent intent_24h = new Intent(context, AlarmReceiver.class);
				intent_24h.setAction(context.getPackageName());
				this.mAlarmSender = PendingIntent.getBroadcast(context, 1, intent_24h, 0);

				am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				Log.e("AlarmSet", "alarm 24h started."); 

				int time=calendar.get(Calendar.HOUR_OF_DAY);
				
				// At 09:00 the delay is 36 h, so the alarm fires at 21:00 the next day. At 21:00
				// the delay is 14 h, so it fires at 11:00 the next morning.
				if(time<12)
				{delay=36;}
				else if(time<20)
				{delay=24;}
				else 
				{delay=14;}

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay*60*60*1000, mAlarmSender);

	}

	public void stopAlarm() {
		// The manager is fetched again because a previous stopAlarm call set am to null.
		am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(mAlarmSender_2h);
		am.cancel(mAlarmSender);
		mAlarmSender_2h = null;
		mAlarmSender = null;
		am = null;
	}
	
}
