package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * The service failed on its side.
 */
class InternalServerException(message: String?) : aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException(message)
