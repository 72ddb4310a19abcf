/*
 * Turns the HTTP response of the suite definition lookup into a GetSuiteDefinitionResponse, or
 * throws a typed exception. deserialize checks the status code and routes failures to
 * throwGetSuiteDefinitionError, which parses the restJson1 error code and delegates to the
 * exception deserializer for that code. On success the JSON body is read into a builder, which
 * correctErrors adjusts before build.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetSuiteDefinitionResponse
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
import aws.smithy.kotlin.runtime.time.Instant

public class GetSuiteDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<GetSuiteDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSuiteDefinitionResponse {
        val response = call.response
        // Because the error path returns Nothing, a non-success response never reaches the
        // builder.
        if (!response.status.isSuccess()) throwGetSuiteDefinitionError(context, call, payload)

        val builder = GetSuiteDefinitionResponse.Builder()

        if (payload != null) {
            deserializeGetSuiteDefinitionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetSuiteDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response holding the payload that was already read, so each
    // exception deserializer below gets the body bytes along with the wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause, and its metadata is attached without any error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotDeviceAdvisorException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only three codes map to specific exceptions. Any other or absent code yields the generic
    // service exception with the parsed message, and setAseErrorMetadata runs on whichever
    // exception is thrown.
    throw when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotDeviceAdvisorException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

private fun deserializeGetSuiteDefinitionOperationBody(builder: GetSuiteDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val SUITEDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suiteDefinitionArn"))
    val SUITEDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suiteDefinitionId"))
    val SUITEDEFINITIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suiteDefinitionVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(SUITEDEFINITIONARN_DESCRIPTOR)
        field(SUITEDEFINITIONID_DESCRIPTOR)
        field(SUITEDEFINITIONVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // createdAt arrives as a JSON number of epoch seconds, which may be fractional.
                // For example, 90.25 becomes the instant 90.25 seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeDouble())
                SUITEDEFINITIONARN_DESCRIPTOR.index -> builder.suiteDefinitionArn = deserializeString()
                SUITEDEFINITIONID_DESCRIPTOR.index -> builder.suiteDefinitionId = deserializeString()
                SUITEDEFINITIONVERSION_DESCRIPTOR.index -> builder.suiteDefinitionVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
