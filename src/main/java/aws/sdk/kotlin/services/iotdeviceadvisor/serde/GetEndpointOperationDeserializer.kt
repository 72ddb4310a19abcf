/*
 * Turns the HTTP response of the endpoint lookup into a GetEndpointResponse, or throws a typed
 * exception when the status is not a success. deserialize checks the status first and hands
 * failures to throwGetEndpointError, which reads the restJson1 error code and picks the matching
 * exception deserializer. On success the body is parsed field by field into a builder, which
 * correctErrors adjusts before build.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointResponse
import aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetEndpointOperationDeserializer : HttpDeserializer.NonStreaming<GetEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEndpointResponse {
        val response = call.response
        // throwGetEndpointError returns Nothing, so on a non-success status no builder is created
        // and the body is never parsed as a response.
        if (!response.status.isSuccess()) throwGetEndpointError(context, call, payload)

        val builder = GetEndpointResponse.Builder()

        // With a null payload no body is parsed, and the builder reaches correctErrors untouched.
        if (payload != null) {
            deserializeGetEndpointOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the payload, so the exception deserializers
    // below get the body bytes along with the wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotDeviceAdvisorException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // An unknown or absent code falls back to the generic service exception carrying the parsed
    // message. Whichever exception is thrown gets error metadata from the wrapped response and the
    // parsed details.
    throw when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotDeviceAdvisorException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

private fun deserializeGetEndpointOperationBody(builder: GetEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys without a descriptor are skipped, and a null index marks the end of the object.
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
