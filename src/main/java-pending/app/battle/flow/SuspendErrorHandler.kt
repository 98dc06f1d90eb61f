// Held (not compiled): kind 0 of app/battle/flow/SuspendErrorHandler.kt, Firebase Sessions' error step (see README-ads-bags.md).
import android.util.Log
import preferences.b_2

            0 -> {
                // Log and emit a replacement value
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
                collector.emit(b_2(true))
            }

