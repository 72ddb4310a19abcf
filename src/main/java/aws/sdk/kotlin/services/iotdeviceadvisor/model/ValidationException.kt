package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * The request was not valid.
 */
class ValidationException(message: String?) : aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException(message)
