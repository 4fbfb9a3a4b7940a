/*
 * Instance definition that keeps nothing between calls: each create call goes straight to the
 * inherited resolve with the given context.
 */
package di

import org.koin.core.instance.InstanceContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.Koin

internal class FactoryInstanceDefinition<out T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : InstanceDefinition<T>(koin, beanDefinition) {
    override fun create(context: InstanceContext): T {
        return resolve(context)
    }
}
