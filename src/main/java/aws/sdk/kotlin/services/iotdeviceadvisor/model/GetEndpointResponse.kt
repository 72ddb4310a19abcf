/*
 * Holds the endpoint a GetEndpoint reply gives, or null. Its Builder's constructor and build are
 * internal, yet published for use from public inline functions.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.model

class GetEndpointResponse private constructor(builder: Builder) {
    /**
     * The endpoint the device connects to.
     */
    val endpoint: String? = builder.endpoint

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var endpoint: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointResponse = GetEndpointResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
