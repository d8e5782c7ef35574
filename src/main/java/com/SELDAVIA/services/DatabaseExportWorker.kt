/*
 * Runs the database export as background work on the IO dispatcher and returns the export's own
 * result as the worker's outcome.
 */
package com.SELDAVIA.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseExportWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        exportDatabase(applicationContext)
    }
}
