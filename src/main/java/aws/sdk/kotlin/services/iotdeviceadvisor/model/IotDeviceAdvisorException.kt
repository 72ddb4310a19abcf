package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * The base of this service's exceptions; an error code that no subclass stands for is thrown as this.
 */
open class IotDeviceAdvisorException(message: String?, cause: Throwable? = null) : aws.smithy.kotlin.runtime.ServiceException(message, cause)
