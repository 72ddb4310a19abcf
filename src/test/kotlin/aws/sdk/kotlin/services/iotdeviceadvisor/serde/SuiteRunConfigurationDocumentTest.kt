/*
 * Checks that a SuiteRunConfiguration document is written without its unset members and can be
 * read back. It also checks that members and unknown entries in any order are handled at both
 * levels, and that a null list element is rejected.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest
import aws.sdk.kotlin.services.iotdeviceadvisor.model.SuiteRunConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class SuiteRunConfigurationDocumentTest {
    private fun read(json: String) = deserializeSuiteRunConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun documentIsWrittenWithoutNullsAndReadBackInAnyOrder() {
        val device = DeviceUnderTest { thingArn = "arn:thing"; certificateArn = "arn:cert" }
        val serializer = JsonSerializer()
        serializeSuiteRunConfigurationDocument(serializer, SuiteRunConfiguration { primaryDevice = device; selectedTestList = listOf("a", "b") })
        val json = serializer.toByteArray().decodeToString()
        // parallelRun and the device's deviceRoleArn are unset, so neither appears in the output.
        assertEquals("""{"primaryDevice":{"thingArn":"arn:thing","certificateArn":"arn:cert"},"selectedTestList":["a","b"]}""", json)
        // A member absent from the document reads back as null.
        assertNull(read(json).parallelRun)

        // Unknown members are skipped both in the outer object and in the nested device.
        val config = read("""{"parallelRun":true,"unknown":{"x":[1]},"selectedTestList":["t1"],"primaryDevice":{"deviceRoleArn":"arn:role","extra":1,"thingArn":"arn:thing"}}""")
        assertEquals(true, config.parallelRun)
        assertEquals(listOf("t1"), config.selectedTestList)
        assertEquals(DeviceUnderTest { deviceRoleArn = "arn:role"; thingArn = "arn:thing" }, config.primaryDevice)
    }

    @Test
    fun nullInSelectedTestListIsRejected() {
        // A null element makes reading throw, rather than being kept or dropped.
        assertFailsWith<DeserializationException> { read("""{"selectedTestList":["t1",null]}""") }
    }
}
