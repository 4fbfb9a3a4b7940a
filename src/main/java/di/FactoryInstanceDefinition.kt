package di

import core.InstanceContext
import definition.BeanDefinition
import koin.Koin

internal class FactoryInstanceDefinition<out T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : InstanceDefinition<T>(koin, beanDefinition) {
    override fun create(context: InstanceContext): T {
        // Resolves afresh on every request; no instance is kept.
        return resolve(context)
    }
}
