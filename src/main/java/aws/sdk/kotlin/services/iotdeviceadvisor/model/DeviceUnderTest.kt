package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * Contains information about the certificate and IoT thing name for the device under test.
 */
class DeviceUnderTest private constructor(builder: Builder) {
    /**
     * The ARN of the certificate that is attached to the device.
     */
    val certificateArn: String? = builder.certificateArn

    /**
     * The Arn of the role that was passed to your devices.
     */
    val deviceRoleArn: String? = builder.deviceRoleArn

    /**
     * The ARN of the IoT thing.
     */
    val thingArn: String? = builder.thingArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", and the ARNs appear in full.
     */
    override fun toString(): String = buildString {
        append("DeviceUnderTest(")
        append("certificateArn=$certificateArn,")
        append("deviceRoleArn=$deviceRoleArn,")
        append("thingArn=$thingArn")
        append(")")
    }

    /**
     * Fields fold in declaration order with a multiplier of 31, and null counts as 0. For example,
     * certificateArn hash c, a null deviceRoleArn and thingArn hash t give 961 * c + t. Reordering
     * the fields changes the value.
     */
    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (deviceRoleArn?.hashCode() ?: 0)
        result = 31 * result + (thingArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the same runtime class can match, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest

        if (certificateArn != other.certificateArn) return false
        if (deviceRoleArn != other.deviceRoleArn) return false
        if (thingArn != other.thingArn) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The ARN of the certificate that is attached to the device.
         */
        var certificateArn: String? = null

        /**
         * The Arn of the role that was passed to your devices.
         */
        var deviceRoleArn: String? = null

        /**
         * The ARN of the IoT thing.
         */
        var thingArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest) : this() {
            this.certificateArn = x.certificateArn
            this.deviceRoleArn = x.deviceRoleArn
            this.thingArn = x.thingArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest = DeviceUnderTest(this)

        internal fun correctErrors(): Builder = this
    }
}
