package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * Built through the companion block. Each field is read once from the builder, so changing the
 * builder afterwards does not reach this request.
 */
class GetEndpointRequest private constructor(builder: Builder) {
    /**
     * How the device authenticates when it connects.
     */
    val authenticationMethod: aws.sdk.kotlin.services.iotdeviceadvisor.model.AuthenticationMethod? = builder.authenticationMethod

    /**
     * The ARN of the device's certificate, if any.
     */
    val certificateArn: String? = builder.certificateArn

    /**
     * The ARN of the device's role, if any.
     */
    val deviceRoleArn: String? = builder.deviceRoleArn

    /**
     * The ARN of the IoT thing, if any.
     */
    val thingArn: String? = builder.thingArn

    companion object {
        /**
         * Fields left unset stay null, and only the set fields are sent in the query.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var authenticationMethod: aws.sdk.kotlin.services.iotdeviceadvisor.model.AuthenticationMethod? = null
        var certificateArn: String? = null
        var deviceRoleArn: String? = null
        var thingArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointRequest = GetEndpointRequest(this)
    }
}
