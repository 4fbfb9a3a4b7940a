/*
 * Wraps ViewModelModuleDefinition's registrations into a single Koin module, exposed as
 * viewModelModule.
 */
package app.di

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = ViewModelModuleDefinition)
