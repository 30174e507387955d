/*
 * Declares a single-method callback that is handed a FragmentActivity.
 */
package app.base

import androidx.fragment.app.FragmentActivity

interface ActivityCallback { fun onActivity(activity: FragmentActivity) }
