/*
 * Koin definition that builds the shared Json instance with the settings in JsonConfigurer.
 */
package app.di

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiServiceDefinition {
    operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Json {
        return Json(builderAction = JsonConfigurer)
    }
}
