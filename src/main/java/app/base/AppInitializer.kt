/*
 * Declares three application startup hooks, one of which builds a ContextComponent from a Context.
 */
package app.base

import android.app.Application
import android.content.Context

import component.ContextComponent

interface AppInitializer {

    fun onCreate(application: Application)

    fun newComponent(context: Context): ContextComponent

    fun afterCreate(application: Application)

}
