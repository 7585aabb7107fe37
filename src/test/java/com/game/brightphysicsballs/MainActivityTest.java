/*
 * Tests MainActivity under Robolectric: vibration requests handled on a background thread's
 * handler, and the settings shortcut.
 */
package com.game.brightphysicsballs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void vibratesForTheSetTimeAndDropsQueuedRequests() throws Exception {
    // The test fails if this call throws on an activity that was never set up.
    new MainActivity().setVibrator("");
    MainActivity a = Robolectric.setupActivity(MainActivity.class);
    while (a.thread.handler == null) Thread.sleep(5);
    for (int time : new int[] {10, 40}) {
      // The first pass checks the default of 10 ms; the second sets 40 ms.
      if (time != 10) a.setInitVibratorTime(time);
      a.setVibrator("");
      while (!a.isVibrate) Thread.sleep(5);
      assertEquals(time, shadowOf(a.vibrator).getMilliseconds());
      // Each vibration must end up cancelled.
      assertTrue(shadowOf(a.vibrator).isCancelled());
    }
    var looper = shadowOf(a.thread.handler.getLooper());
    looper.pause();
    a.setVibrator("");
    a.setVibrator("");
    // With the looper paused, two queued requests must leave just one task to run.
    looper.runOneTask();
    assertTrue(looper.isIdle());
  }

  @Test
  public void opensTheSettings() {
    MainActivity a = Robolectric.setupActivity(MainActivity.class);
    a.gotoSettingUI("");
    assertEquals(Settings.ACTION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
  }
}
