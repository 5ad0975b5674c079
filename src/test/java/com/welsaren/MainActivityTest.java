package com.welsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private MainActivity activity;

  @Before
  public void setUp() {
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private void touch(int id) {
    long now = SystemClock.uptimeMillis();
    activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startOpensPadScreen() {
    for (int i = 1; i <= 32; i++) {
      int id = activity.getResources().getIdentifier("b" + i, "id", activity.getPackageName());
      assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }
    AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(welcome.isShowing());
    assertTrue(shadowOf(welcome).getTitle().toString().endsWith("Dropper:"));

    touch(R.id.b1);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.bashouse1));
  }
}
