/*
 * Robolectric tests drive Clock by idling the main looper for simulated seconds and appending each
 * tick count to a shared string, so each assertion checks the exact sequence of ticks.
 */
package com.cyrerio.util;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {

	/**
	 * JUnit 4 creates a new test instance for each test method, so each test starts with an empty
	 * string.
	 */
	String ticks_ = "";

	@Test
	public void ticksEachIntervalUntilStoppedInOnTick(){
		new Clock(100){
			public void onTick(int cTime){
				ticks_ += cTime;
				if(cTime == 3) stop();
			}
		}.start();
		idleMainLooper(1, SECONDS);
		assertEquals("123", ticks_);
	}

	@Test
	public void restartKeepsOneChainFromZeroAtTheNewInterval(){
		Clock clock = new Clock(){
			public void onTick(int cTime){
				ticks_ += cTime;
			}
		};
		clock.start();
		// A second start must not create a second tick chain, or the counts would appear twice, as
		// in 1122.
		clock.start();
		idleMainLooper(1, SECONDS);
		clock.stop();
		clock.reset();
		clock.setInterval(300);
		clock.start();
		idleMainLooper(1, SECONDS);
		assertEquals("121234", ticks_);
	}
}
