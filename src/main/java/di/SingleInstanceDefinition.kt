/*
 * Instance definition that stores the first created value and returns that value from then on.
 */
package di

import org.koin.core.instance.InstanceContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.Koin

internal class SingleInstanceDefinition<out T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : InstanceDefinition<T>(koin, beanDefinition) {
    private var instance: T? = null
    override fun resolve(context: InstanceContext): T {
        return instance ?: super.resolve(context)
    }

    override fun create(context: InstanceContext): T {
        // The lock lets concurrent first calls run super.resolve only once; callers that arrive
        // later find instance already set.
        synchronized(this) {
            instance = instance ?: super.resolve(context)
        }
        return instance ?: error("Single instance created couldn't return value")
    }
}
