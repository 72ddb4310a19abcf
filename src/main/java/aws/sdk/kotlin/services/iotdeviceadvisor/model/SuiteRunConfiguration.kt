/*
 * Holds how a suite is run, with each of its three members left null when unset. Outside this
 * module, instances come from the companion's invoke. It runs the caller's block on a fresh
 * Builder, then copies the builder's values into read-only properties.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * How a test suite is run.
 */
class SuiteRunConfiguration private constructor(builder: Builder) {
    /**
     * Whether the tests run in parallel.
     */
    val parallelRun: Boolean? = builder.parallelRun

    /**
     * The device the suite runs against.
     */
    val primaryDevice: aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest? = builder.primaryDevice

    /**
     * The tests to run.
     */
    val selectedTestList: List<String>? = builder.selectedTestList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotdeviceadvisor.model.SuiteRunConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var parallelRun: Boolean? = null
        var primaryDevice: aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest? = null
        var selectedTestList: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotdeviceadvisor.model.SuiteRunConfiguration = SuiteRunConfiguration(this)

        /**
         * Returns the builder unchanged; nothing is corrected for this shape.
         */
        internal fun correctErrors(): Builder = this
    }
}
