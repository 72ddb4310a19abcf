package aws.sdk.kotlin.services.iotdeviceadvisor.model

class GetSuiteDefinitionResponse private constructor(builder: Builder) {
    /**
     * When the suite definition was created.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (ARN) of the suite definition.
     */
    val suiteDefinitionArn: String? = builder.suiteDefinitionArn

    /**
     * The Universally Unique Identifier (UUID) of the suite definition.
     */
    val suiteDefinitionId: String? = builder.suiteDefinitionId

    /**
     * The version of the suite definition.
     */
    val suiteDefinitionVersion: String? = builder.suiteDefinitionVersion

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Read from a JSON number of epoch seconds, keeping the fraction: 1700000000.25 is
         * 2023-11-14T22:13:20.250Z.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var suiteDefinitionArn: String? = null
        var suiteDefinitionId: String? = null
        var suiteDefinitionVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.GetSuiteDefinitionResponse = GetSuiteDefinitionResponse(this)

        /**
         * Returns the builder unchanged, so members missing from the body stay null. A 204 with no
         * body gives a null suiteDefinitionId.
         */
        internal fun correctErrors(): Builder = this
    }
}
