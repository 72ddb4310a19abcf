package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * The resource asked for does not exist.
 */
class ResourceNotFoundException(message: String?) : aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException(message)
