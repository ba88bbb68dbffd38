/*
 * Checks the Flurry calls made at start and the event logged when the game reports an unlocked
 * level through SendFlurryStats. Results are read from FlurryAgent's log line, which holds the
 * event name followed by its parameter map.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class LevelAnalyticsTest extends GameTestCase {
	private String lastEvent() {
		return last("FlurryAgent", 1).get(0);
	}

	@Test
	public void levelUnlockIsLoggedToFlurryWithTheGameWorldAndLevel() {
		start();
		assertEquals(Arrays.asList("init YOUR_FLURRY_API_KEY", "onStartSession"), logs("FlurryAgent"));

		// The pair {1, 2} gives world_one and level_two_unlocked.
		activity.SendFlurryStats(new int[] {1, 2});
		String event = lastEvent();
		assertTrue(event, event.startsWith("logEvent Level_unlocked "));
		assertTrue(event, event.contains("game=" + activity.getString(R.string.app_name)));
		assertTrue(event, event.contains("world=world_one"));
		assertTrue(event, event.contains("level=level_two_unlocked"));
	}

	@Test
	public void worldTwoLevelsAndUnnamedNumbers() {
		start();

		// {2, 3} maps to level_seven_unlocked, so the level name depends on the world too; 42 has
		// no name and prints as level=null.
		activity.SendFlurryStats(new int[] {2, 3});
		assertTrue(lastEvent(), lastEvent().contains("world=world_two") && lastEvent().contains("level=level_seven_unlocked"));
		activity.SendFlurryStats(new int[] {1, 42});
		assertTrue(lastEvent(), lastEvent().contains("world=world_one") && lastEvent().contains("level=null"));
	}
}
