/*
 * Plays the device's default alarm sound from a foreground service. On Android O and above,
 * onCreate creates a notification channel and puts the service in the foreground with a
 * notification. Each start command calls playAlarm, and onDestroy stops the sound. A companion
 * flag shared by every instance keeps a repeated start from playing a second ringtone while one is
 * already sounding.
 */
package com.velbevia.labhacks.stopwatch.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

class RingtoneService: Service() {

  /**
   * Assigned only in playAlarm, so it is still uninitialized if the service is destroyed before
   * any start command plays a sound.
   */
  lateinit var ringtone : Ringtone

  companion object {
    /**
     * True from the first playAlarm that plays until onDestroy runs; living in the companion, it
     * survives between service instances in the same process.
     */
    var isRunning: Boolean = false
  }

  override fun onCreate() {
    super.onCreate()
    // this does only work on Version O and above
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelId = "my_channel_01"
      val channelName = "Timer"
      val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)

      val notification = NotificationCompat.Builder(this, channelId)
          .setContentTitle("Timer finished")
          .setContentText("Lab. Hacks Timer finished")
          .build()
      // Below O no channel or notification is made, so there the service is never put into the
      // foreground.
      startForeground(1, notification)
    }
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  /**
   * Repeated starts while the sound plays still reach playAlarm, but only a start made while
   * isRunning is false plays a sound.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    playAlarm()
    return super.onStartCommand(intent, flags, startId)
  }

  private fun playAlarm() {
    val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

    // Only the ringtone that plays is kept, so onDestroy stops that one.
    if (!isRunning) {
      ringtone = RingtoneManager.getRingtone(this, alarmSound)
      ringtone.play()
      isRunning = true
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    isRunning = false

    if (::ringtone.isInitialized) { // workaround to check if the lateinit variable was initialized
      ringtone.stop()
    }
  }
}
