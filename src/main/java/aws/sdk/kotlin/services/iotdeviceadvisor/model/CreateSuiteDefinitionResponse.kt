package aws.sdk.kotlin.services.iotdeviceadvisor.model

class CreateSuiteDefinitionResponse private constructor(builder: Builder) {
    /**
     * Date (in Unix epoch time) when the Device Advisor test suite was created.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (ARN) of Device Advisor test suite that has been created.
     */
    val suiteDefinitionArn: String? = builder.suiteDefinitionArn

    /**
     * The Universally Unique Identifier (UUID) of Device Advisor test suite that has been created.
     */
    val suiteDefinitionId: String? = builder.suiteDefinitionId

    /**
     * The name of the Device Advisor test suite that has been created.
     */
    val suiteDefinitionName: String? = builder.suiteDefinitionName

    companion object {
        /**
         * build does no validation, so any property the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotdeviceadvisor.model.CreateSuiteDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSuiteDefinitionResponse(")
        append("createdAt=$createdAt,")
        append("suiteDefinitionArn=$suiteDefinitionArn,")
        append("suiteDefinitionId=$suiteDefinitionId,")
        append("suiteDefinitionName=$suiteDefinitionName")
        append(")")
    }

    /**
     * Fields fold in declaration order as result = 31 * result + hash, with null counting as 0.
     * With only suiteDefinitionName set, the result is just that name's hash, since 31 * 0 stays
     * 0. Keep the same fields here as in equals.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (suiteDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (suiteDefinitionId?.hashCode() ?: 0)
        result = 31 * result + (suiteDefinitionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotdeviceadvisor.model.CreateSuiteDefinitionResponse

        if (createdAt != other.createdAt) return false
        if (suiteDefinitionArn != other.suiteDefinitionArn) return false
        if (suiteDefinitionId != other.suiteDefinitionId) return false
        if (suiteDefinitionName != other.suiteDefinitionName) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotdeviceadvisor.model.CreateSuiteDefinitionResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Date (in Unix epoch time) when the Device Advisor test suite was created.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of Device Advisor test suite that has been created.
         */
        var suiteDefinitionArn: String? = null

        /**
         * The Universally Unique Identifier (UUID) of Device Advisor test suite that has been created.
         */
        var suiteDefinitionId: String? = null

        /**
         * The name of the Device Advisor test suite that has been created.
         */
        var suiteDefinitionName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotdeviceadvisor.model.CreateSuiteDefinitionResponse) : this() {
            this.createdAt = x.createdAt
            this.suiteDefinitionArn = x.suiteDefinitionArn
            this.suiteDefinitionId = x.suiteDefinitionId
            this.suiteDefinitionName = x.suiteDefinitionName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.CreateSuiteDefinitionResponse = CreateSuiteDefinitionResponse(this)

        // Returns the builder unchanged; no field is corrected.
        internal fun correctErrors(): Builder = this
    }
}
