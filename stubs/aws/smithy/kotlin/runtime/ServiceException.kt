// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime

/**
 * The base of a service's exceptions, holding the error metadata that setAseErrorMetadata records.
 */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
        internal set

    var requestId: String? = null
        internal set
}
