/*
 * Checks the reminder alarms that AlarmService schedules and the notification AlarmReceiver posts
 * when one fires, through Robolectric's shadows of AlarmManager, PendingIntent and
 * NotificationManager. The second alarm's delay depends on the local hour, so tests move the
 * default time zone to fix that hour and restore it after each test. The first test starts from
 * the activity's SendNotificationToUser; the others call AlarmService and AlarmReceiver directly.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class ReminderTest extends GameTestCase {
	/**
	 * One hour in milliseconds, the unit of alarm times.
	 */
	private static final long HOUR = 60 * 60 * 1000;
	private final TimeZone zone = TimeZone.getDefault();
	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void restoreTimeZone() {
		TimeZone.setDefault(zone);
	}

	/** Sets the default time zone so that one minute from now it is half past the given hour. */
	private static void setHourInAMinute(int hour) {
		// The minute of the UTC day one minute from now, from 0 to 1439.
		long utcMinute = (System.currentTimeMillis() + 60 * 1000) / (60 * 1000) % (24 * 60);
		// The minutes to add so local time reads hour:30, wrapped into 0..1439; the second modulo
		// lifts Java's negative remainders. For hour 15 at utcMinute 1000: 930 - 1000 = -70, then
		// -70 + 1440 = 1370, giving GMT+22:50 and a local time of 15:30.
		long offset = ((hour * 60 + 30 - utcMinute) % (24 * 60) + 24 * 60) % (24 * 60);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * Robolectric's SystemClock does not move on its own, so the remaining delay compares exactly.
	 */
	private long delayOf(ScheduledAlarm alarm) {
		return alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
	}

	private NotificationManager notifications() {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void reminderAlarmsPostTheNotificationThatOpensTheGame() {
		setHourInAMinute(15);
		start();
		activity.SendNotificationToUser(3);

		List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
		assertEquals(2, scheduled.size());
		ScheduledAlarm first = scheduled.get(0);
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, first.getType());
		// At half past 15, the first reminder is due in 2 hours and the second in 24; request
		// codes 0 and 1 tell them apart.
		assertEquals(2 * HOUR, delayOf(first));
		assertEquals(0, shadowOf(first.operation).getRequestCode());
		assertEquals(24 * HOUR, delayOf(scheduled.get(1)));
		assertEquals(1, shadowOf(scheduled.get(1).operation).getRequestCode());

		alarms().fireAlarm(first);
		// Firing sends the alarm's broadcast; idle() delivers it, and the notification is posted
		// under id 1250.
		idle();
		Notification notification = shadowOf(notifications()).getNotification(1250);
		assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		// Any of the three message resources passes, so which one is chosen is not tested.
		assertTrue(text, Arrays.asList(context.getString(R.string.notification_message_1),
				context.getString(R.string.notification_message_2),
				context.getString(R.string.notification_message_3)).contains(text));
		assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		ShadowPendingIntent tap = shadowOf(notification.contentIntent);
		assertTrue(tap.isActivity());
		Intent game = tap.getSavedIntent();
		assertEquals(UnityPlayerNativeActivity.class.getName(), game.getComponent().getClassName());
		assertTrue((game.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void theHourChoosesTheSecondDelay() {
		AlarmService service = new AlarmService(context);
		for (int[] hourAndDelay : new int[][] {{11, 36}, {12, 24}, {20, 14}}) {
			setHourInAMinute(hourAndDelay[0]);
			service.startAlarm(0);
			List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
			// The second reminder is the last alarm in the list: half past 11 gives 36 hours, half
			// past 12 gives 24, and half past 20 gives 14.
			assertEquals(hourAndDelay[1] * HOUR, delayOf(scheduled.get(scheduled.size() - 1)));
		}
	}

	@Test
	public void aBroadcastWithAnotherActionPostsNothing() {
		new AlarmReceiver().onReceive(context, new Intent("another.action"));
		assertNull(shadowOf(notifications()).getNotification(1250));
	}

	@Test
	public void stopAlarmCancelsBothReminders() {
		AlarmService service = new AlarmService(context);
		service.startAlarm(0);
		service.stopAlarm();

		assertEquals(0, alarms().getScheduledAlarms().size());
	}
}
