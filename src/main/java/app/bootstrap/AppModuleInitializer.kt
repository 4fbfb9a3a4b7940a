package app.bootstrap

import android.app.Application
import android.content.Context
import com.ralvafen.peswheel.App
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

// Registers the app as the Context definition, also bound to Application
class AppModuleInitializer(
    app: App
) : (Module) -> Unit {

    val context: Context = app

    override fun invoke(beanContext: Module) {
        // Ignores both arguments, so every resolution returns the same app instance.
        val definition: (Scope, ParametersHolder) -> Context = { _, _ -> context }
        // Also bound to Application, so either type resolves to the app.
        beanContext.single(definition = definition) bind Application::class
    }
}
