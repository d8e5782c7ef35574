package com.SELDAVIA.services

import android.content.Context
import androidx.work.ListenableWorker.Result
import java.io.File
import java.io.IOException

/**
 * Copies each database file that the app holds into its external files folder under the same
 * name. Fails when the app holds no database or a copy fails.
 */
fun exportDatabase(context: Context): Result {
    val names = context.databaseList()
    val folder = context.getExternalFilesDir(null)
    if (names.isEmpty() || folder == null) return Result.failure()
    return try {
        for (name in names) {
            context.getDatabasePath(name).copyTo(File(folder, name), overwrite = true)
        }
        Result.success()
    } catch (e: IOException) {
        Result.failure()
    }
}
