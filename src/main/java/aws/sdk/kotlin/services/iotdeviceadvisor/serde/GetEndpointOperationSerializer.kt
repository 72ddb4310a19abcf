/*
 * Builds the HTTP GET request for the endpoint lookup. It uses the fixed path /endpoint with no
 * body and sends each non-null request property as a query parameter.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetEndpointOperationSerializer : HttpSerializer.NonStreaming<GetEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: GetEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.url.path.encoded = "/endpoint"

        builder.method = HttpMethod.GET

        // Values are given decoded and are encoded with the SmithyLabel rules. The authentication
        // method is sent by its value string, and an absent property produces no parameter at all.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.authenticationMethod?.let { add("authenticationMethod", it.value) }
            input.certificateArn?.let { add("certificateArn", it) }
            input.deviceRoleArn?.let { add("deviceRoleArn", it) }
            input.thingArn?.let { add("thingArn", it) }
        }
        return builder
    }
}
