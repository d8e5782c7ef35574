/*
 * Keeps a process-wide flag, readable from Java as a static field, set from cash box status
 * broadcasts.
 */
package com.SELDAVIA.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CashBoxStatusReceiver : BroadcastReceiver() {
    companion object {
        @JvmField
        var isOpen = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.CASHBOXSTATUS") {
            val extras = intent.extras
            if (extras != null) {
                // A missing key reads as false, and an intent without extras leaves the flag
                // unchanged.
                isOpen = extras.getBoolean("cashbox_status", false)
            }
        }
    }
}
