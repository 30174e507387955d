/*
 * Adds a lazy view-binding delegate to every AppCompatActivity.
 */
package app.base

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import kotlin.LazyThreadSafetyMode

// 延迟绑定视图，使用同步（线程安全）模式
fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The activity's layoutInflater is read on the first access, not when the delegate is created.
    bindingInflater.invoke(layoutInflater)
}
