package app.bootstrap

import android.app.Application
import android.content.Context
import com.onesignal.h3_2
import com.ralvafen.peswheel.App

// Registers the app as the Context definition, also bound to Application
class AppModuleInitializer(
    app: App
) : (pf.a_2) -> Unit {

    val context: Context = app

    override fun invoke(beanContext: pf.a_2) {
        // Ignores both arguments, so every resolution returns the same app instance.
        val definition: (sf.b_2, qf.a_2) -> Context = { _, _ -> context }
        val options = beanContext.a(false)
        val scopeQualifier = beanContext.a
        val beanDefinition = lf.a_2(scopeQualifier, Context::class, definition, 1, options)
        h3_2.f(beanContext.d, beanDefinition)
        // Runs after registration and adds Application to this definition's f_3 set.
        beanDefinition.f_3 = beanDefinition.f_3 + Application::class
    }
}
