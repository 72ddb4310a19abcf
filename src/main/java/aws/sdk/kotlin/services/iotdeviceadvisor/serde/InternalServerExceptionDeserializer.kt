/*
 * Builds an InternalServerException from an error response. The message comes from
 * RestJsonErrorDeserializer, which reads the response headers together with the separately passed
 * payload.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.InternalServerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sets neither errorCode nor requestId on the exception, and never reads the context.
 */
internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    // The body's message is read as the protocol's error reader reads it.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
