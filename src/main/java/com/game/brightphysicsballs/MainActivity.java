/*
 * Lets Unity code trigger short vibrations and open system settings: onCreate starts a looper
 * thread, setVibrator queues a message to it, and that thread's handler vibrates for time
 * milliseconds.
 */
package com.game.brightphysicsballs;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

  Message msg;
  MyThread thread;
  Vibrator vibrator;
  int time = 10;
  /**
   * Cleared when a request is queued and reset by the handler, so calls arriving in between are
   * dropped; volatile since two threads use it.
   */
  volatile boolean isVibrate = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    msg = new Message();
    vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
    thread = new MyThread();
    thread.start();
  }

  public void setVibrator(String time) {
    if (thread == null) {
      return;
    }

    if (isVibrate) {
      isVibrate = false;
      thread.handler.sendEmptyMessage(1);
    }
  }

  public void setInitVibratorTime(int time) {
    this.time = time;
  }

  public void gotoSettingUI(String json) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_SETTINGS);
    startActivity(intent);
  }

  public class MyThread extends Thread{
    public Handler handler;

    @Override
    public void run() {
      // Gives this thread a looper so the handler runs messages here, not on the UI thread.
      Looper.prepare();
      handler = new Handler(Looper.myLooper()){

        @Override
        public void handleMessage(Message msg) {
          super.handleMessage( msg );
          if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
          }

          // Stops any vibration still running before starting the new one.
          vibrator.cancel();
          vibrator.vibrate(time);
          isVibrate = true;
        }
      };

      Looper.loop();
    }

  };

}
