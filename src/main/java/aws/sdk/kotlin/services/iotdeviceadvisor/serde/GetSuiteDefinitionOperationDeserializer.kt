package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetSuiteDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetSuiteDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<GetSuiteDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSuiteDefinitionResponse {
        val response = call.response
        // Non-success statuses throw here, before any body parsing.
        if (!response.status.isSuccess()) throwGetSuiteDefinitionError(context, call, payload)

        val builder = GetSuiteDefinitionResponse.Builder()

        // A null payload returns a response with no fields deserialized.
        if (payload != null) {
            deserializeGetSuiteDefinitionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
