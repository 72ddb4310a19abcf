/*
 * Writes a SuiteRunConfiguration as a struct, using the same three field names as the matching
 * deserializer. Each property is written only when it is non-null, so absent values are left out
 * of the output rather than written as null. Fields are emitted in the order primaryDevice,
 * selectedTestList, parallelRun, not the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.SuiteRunConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(kotlin.ExperimentalStdlibApi::class)
internal fun serializeSuiteRunConfigurationDocument(serializer: Serializer, input: SuiteRunConfiguration) {
    val PARALLELRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("parallelRun"))
    val PRIMARYDEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryDevice"))
    val SELECTEDTESTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selectedTestList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARALLELRUN_DESCRIPTOR)
        field(PRIMARYDEVICE_DESCRIPTOR)
        field(SELECTEDTESTLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested device struct is written by serializeDeviceUnderTestDocument.
        input.primaryDevice?.let { field(PRIMARYDEVICE_DESCRIPTOR, it, ::serializeDeviceUnderTestDocument) }
        // A non-null but empty list still produces an empty array, since listField is entered
        // before any entries are written.
        input.selectedTestList?.let { list ->
            listField(SELECTEDTESTLIST_DESCRIPTOR) {
                list.forEach { entry ->
                    serializeString(entry)
                }
            }
        }
        input.parallelRun?.let { field(PARALLELRUN_DESCRIPTOR, it) }
    }
}
