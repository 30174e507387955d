package adbase

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

internal class ConductProxy(private val appConduct: AppConduct) :
    InvocationHandler {

    fun newProxy(): Any {
        return Proxy.newProxyInstance(
            appConduct.javaClass.classLoader,
            appConduct.javaClass.interfaces,
            this
        )
    }

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        return method?.invoke(appConduct, *(args ?: arrayOf()))
    }

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConductProxy(PangleGatherInitializer()).newProxy() as AppConduct
        }

        @JvmStatic
        fun getInstance(): AppConduct {
            return lazyInstance
        }
    }
}
