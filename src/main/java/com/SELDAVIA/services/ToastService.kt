/*
 * Shows a message passed by intent as a custom long toast with a short beep, then stops itself.
 * Each start command reads the msg extra, inflates the toast layout and plays the tone. The tone
 * generator is released later on the main looper.
 */
package com.SELDAVIA.services

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.SELDAVIA.R

class ToastService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun showCustomToast(message: String) {
        val inflater = LayoutInflater.from(applicationContext)
        val layout: View = inflater.inflate(R.layout.custom_toast_layout, null)

        val textView: TextView = layout.findViewById(R.id.custom_toast_text)
        textView.text = message

        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()

        // Volume 80 on the generator's 0 to 100 scale, played on the music stream.
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
        val toneMillis = 500
        // Tone type 42 for 500 ms
        toneGenerator.startTone(
            ToneGenerator.TONE_CDMA_ANSWER,
            toneMillis
        )
        // startTone returns at once; release only after the tone has played.
        Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, toneMillis.toLong())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra shows the fallback text.
        val message = intent?.getStringExtra("msg") ?: "No message"
        showCustomToast(message)
        stopSelf()

        // The service is not recreated after being killed.
        return START_NOT_STICKY
    }
}
