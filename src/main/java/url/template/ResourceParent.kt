package url.template

/**
 * Path template for a resource class; buildUrl throws if a descriptor it walks lacks this.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ResourceParent(val path: String)
