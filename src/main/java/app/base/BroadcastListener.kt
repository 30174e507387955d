/*
 * Declares a callback that receives a Context and an Intent, shaped like a broadcast receiver's
 * onReceive.
 */
package app.base

import android.content.Context
import android.content.Intent

interface BroadcastListener { fun onReceive(context: Context, intent: Intent) }
