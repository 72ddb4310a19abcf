/*
 * Writes a DeviceUnderTest into the given serializer as an object with up to three string fields.
 * It builds the field descriptors on every call, then emits only the properties that are non-null.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeviceUnderTestDocument(serializer: Serializer, input: DeviceUnderTest) {
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val DEVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceRoleArn"))
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(DEVICEROLEARN_DESCRIPTOR)
        field(THINGARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order thingArn, certificateArn, deviceRoleArn, not in the
        // order they were registered. A null property is left out entirely rather than written as
        // null.
        input.thingArn?.let { field(THINGARN_DESCRIPTOR, it) }
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        input.deviceRoleArn?.let { field(DEVICEROLEARN_DESCRIPTOR, it) }
    }
}
