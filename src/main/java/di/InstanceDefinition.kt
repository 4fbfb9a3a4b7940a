package di

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.parameter.emptyParametersHolder

/** Makes the instances of a Koin bean definition: [create] gives what a lookup gets. */
internal abstract class InstanceDefinition<out T>(val koin: Koin, val beanDefinition: BeanDefinition<out T>) {
    /** Runs the definition in the context's scope with its parameters. */
    open fun resolve(context: InstanceContext): T =
        beanDefinition.definition(context.scope, context.parameters ?: emptyParametersHolder())

    abstract fun create(context: InstanceContext): T
}
