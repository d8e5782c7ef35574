/*
 * Runs the app's receiver, service and worker under Robolectric against the merged manifest. A
 * cash-box status broadcast must update CashBoxStatusReceiver.isOpen, and the toast service must
 * show its message with a tone and then stop itself. The export worker must fail while the app
 * holds no database and succeed once databases exist, leaving an exact copy of each one.
 */
package com.SELDAVIA.services

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.SELDAVIA.R
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class AndroidJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cashBoxBroadcastReachesManifestReceiver() {
        fun send(action: String, open: Boolean?) {
            val intent = Intent(action)
            if (open != null) intent.putExtra("cashbox_status", open)
            app.sendBroadcast(intent)
            // Broadcasts are delivered on the main looper, so idling it runs the receiver before
            // the assertions read isOpen.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val action = "android.intent.action.CASHBOXSTATUS"
        send(action, true)
        assertTrue(CashBoxStatusReceiver.isOpen)
        // A broadcast with no status extra, or with another action, leaves the last state in
        // place.
        send(action, null)
        assertTrue(CashBoxStatusReceiver.isOpen)
        send("android.intent.action.OTHER", false)
        assertTrue(CashBoxStatusReceiver.isOpen)
        send(action, false)
        assertEquals(false, CashBoxStatusReceiver.isOpen)
    }

    @Test
    fun toastServiceShowsMessageAndStops() {
        for ((message, shown) in listOf("Drawer open" to "Drawer open", null to "No message")) {
            app.startService(Intent(app, ToastService::class.java).putExtra("msg", message))
            val started = shadowOf(app).nextStartedService
            // Resolving the started intent fails unless the service is declared in the manifest.
            assertNotNull(app.packageManager.resolveService(started, 0))
            val service = Robolectric.buildService(ToastService::class.java, started).create().startCommand(0, 1).get()
            val toast = ShadowToast.getLatestToast()
            assertEquals(Toast.LENGTH_LONG, toast.duration)
            assertEquals(shown, toast.view!!.findViewById<TextView>(R.id.custom_toast_text).text.toString())
            assertEquals(42, ShadowToneGenerator.getPlayedTones().last().type())
            assertTrue(shadowOf(service).isStoppedBySelf)
        }
    }

    @Test
    fun workerExportsEachDatabase() {
        // The executor runs each task inline, so startWork has finished by the time get() returns.
        val executor = Executor { it.run() }
        // Both updater callbacks answer with a future that is already completed.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() })
        val run = { DatabaseExportWorker(app, params).startWork().get() }
        // No database file exists yet at this point, so this run is expected to fail.
        assertEquals(Result.failure(), run())

        val databases = mapOf("sales.db" to byteArrayOf(1, 2, 3), "keys.db" to byteArrayOf(4, 5))
        // The parent folders are created first because the databases folder may not exist yet.
        databases.forEach { (name, bytes) -> app.getDatabasePath(name).apply { parentFile!!.mkdirs() }.writeBytes(bytes) }
        assertEquals(Result.success(), run())
        // Each copy must match its source byte for byte and keep the same name.
        databases.forEach { (name, bytes) -> assertArrayEquals(bytes, File(app.getExternalFilesDir(null), name).readBytes()) }
    }
}
