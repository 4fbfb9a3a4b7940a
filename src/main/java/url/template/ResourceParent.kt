/*
 * Class annotation carrying a path template; kept in serial descriptors so buildUrl can read it
 * while assembling paths.
 */
package url.template

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialInfo

@OptIn(ExperimentalSerializationApi::class)
@SerialInfo
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ResourceParent(val path: String)
