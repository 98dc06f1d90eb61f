package app.activity

import android.app.Activity

/**
 * The main activity's full-screen ad controller (MainActivity's fullscreenAdController), bound to
 * the activity it is made for.
 */
class ActivityController(val activity: Activity)
