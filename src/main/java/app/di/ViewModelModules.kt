package app.di

import com.onesignal.h3_2

/**
 * Built once at load time from ViewModelModuleDefinition, which fills in all twelve view-model
 * definitions.
 */
val viewModelModule = h3_2.z(ViewModelModuleDefinition)
