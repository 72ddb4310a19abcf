/*
 * Builds a SuiteRunConfiguration by reading a struct from the given Deserializer and filling a
 * builder field by field. Three local descriptors give the JSON names "parallelRun",
 * "primaryDevice" and "selectedTestList". The read loop matches each incoming field to one of them
 * and skips any unknown field. The nested device is handed to deserializeDeviceUnderTestDocument.
 * Once the struct ends, the builder is passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.SuiteRunConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuiteRunConfigurationDocument(deserializer: Deserializer): SuiteRunConfiguration {
    val builder = SuiteRunConfiguration.Builder()
    val PARALLELRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("parallelRun"))
    val PRIMARYDEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryDevice"))
    val SELECTEDTESTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selectedTestList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARALLELRUN_DESCRIPTOR)
        field(PRIMARYDEVICE_DESCRIPTOR)
        field(SELECTEDTESTLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the matched descriptor's index, or null once the struct
            // has no more fields, which ends the loop.
            when (findNextFieldIndex()) {
                PARALLELRUN_DESCRIPTOR.index -> builder.parallelRun = deserializeBoolean()
                // The nested struct is read through the outer deserializer, so its fields are
                // consumed before the next findNextFieldIndex call.
                PRIMARYDEVICE_DESCRIPTOR.index -> builder.primaryDevice = deserializeDeviceUnderTestDocument(deserializer)
                SELECTEDTESTLIST_DESCRIPTOR.index -> builder.selectedTestList =
                    deserializer.deserializeList(SELECTEDTESTLIST_DESCRIPTOR) {
                        val tests = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element in the list aborts the whole read with an exception
                            // rather than being dropped, so a list like ["a", null] fails.
                            val test = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'selectedTestList'.") }
                            tests.add(test)
                        }
                        tests
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
