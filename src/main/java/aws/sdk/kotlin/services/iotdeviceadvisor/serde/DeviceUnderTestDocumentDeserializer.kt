/*
 * Reads one JSON object into a DeviceUnderTest, taking its three ARN strings by member name in any
 * order and passing over any other member. The descriptors are built on each call. Each field's
 * index is its position in OBJ_DESCRIPTOR, which is how findNextFieldIndex ties a JSON name back
 * to a builder property.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceUnderTestDocument(deserializer: Deserializer): DeviceUnderTest {
    val builder = DeviceUnderTest.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val DEVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceRoleArn"))
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    // Order matters here: certificateArn, deviceRoleArn and thingArn get indexes 0, 1 and 2.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(DEVICEROLEARN_DESCRIPTOR)
        field(THINGARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A name with no descriptor gives an index that no branch matches, so else skips its
            // value, nested objects included.
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                DEVICEROLEARN_DESCRIPTOR.index -> builder.deviceRoleArn = deserializeString()
                THINGARN_DESCRIPTOR.index -> builder.thingArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
