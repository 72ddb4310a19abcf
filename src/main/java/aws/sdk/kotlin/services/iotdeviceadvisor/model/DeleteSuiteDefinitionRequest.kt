/*
 * Holds one optional suite definition id in an immutable request that can only be created through
 * its nested Builder. Both the companion invoke and copy run a caller block on a Builder, either
 * fresh or seeded from an existing request, and then call build. The private constructor reads the
 * builder's field once, so later builder changes never reach a built request.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.model

class DeleteSuiteDefinitionRequest private constructor(builder: Builder) {
    /**
     * A Universally Unique Identifier (UUID) of the suite that is to be deleted.
     */
    val suiteDefinitionId: String? = builder.suiteDefinitionId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeleteSuiteDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSuiteDefinitionRequest(")
        append("suiteDefinitionId=$suiteDefinitionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two requests without an id hash alike and also compare equal.
        return suiteDefinitionId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime classes are compared, so an object of any other type returns false before
        // the cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotdeviceadvisor.model.DeleteSuiteDefinitionRequest

        if (suiteDefinitionId != other.suiteDefinitionId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new request equal to this one.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeleteSuiteDefinitionRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * A Universally Unique Identifier (UUID) of the suite that is to be deleted.
         */
        var suiteDefinitionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotdeviceadvisor.model.DeleteSuiteDefinitionRequest) : this() {
            this.suiteDefinitionId = x.suiteDefinitionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.DeleteSuiteDefinitionRequest = DeleteSuiteDefinitionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
