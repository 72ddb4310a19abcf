/*
 * Checks that generated models build from a block, copy with changes, compare and hash by value,
 * and print every member.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.model

import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelTest {
    @Test
    fun modelsBuildCopyCompareAndPrint() {
        val device = DeviceUnderTest { thingArn = "arn:thing"; certificateArn = "arn:cert" }
        val copy = device.copy { deviceRoleArn = "arn:role" }
        // Members print in name order, not the order they were set, joined by commas with no
        // spaces.
        assertEquals("DeviceUnderTest(certificateArn=arn:cert,deviceRoleArn=arn:role,thingArn=arn:thing)", copy.toString())
        assertNotEquals(device, copy)
        // Setting the added member back to null restores equality, so equality covers every
        // member.
        assertEquals(device, copy.copy { deviceRoleArn = null })
        assertEquals(device.hashCode(), copy.copy { deviceRoleArn = null }.hashCode())

        val created = CreateSuiteDefinitionResponse { createdAt = Instant.fromEpochSeconds(1.5); suiteDefinitionName = "suite" }
        // An Instant of 1.5 epoch seconds prints as 1970-01-01T00:00:01.500Z, and unset members
        // print as null.
        assertEquals("CreateSuiteDefinitionResponse(createdAt=1970-01-01T00:00:01.500Z,suiteDefinitionArn=null,suiteDefinitionId=null,suiteDefinitionName=suite)", created.toString())
        assertEquals(created, created.copy { createdAt = Instant.fromEpochSeconds(1.5) })
        assertNotEquals(created, created.copy { suiteDefinitionId = "id" })

        val delete = DeleteSuiteDefinitionRequest { suiteDefinitionId = "id" }
        assertEquals(delete, delete.copy())
        // With only one member set, the hash equals that member's own hash.
        assertEquals("id".hashCode(), delete.hashCode())
        assertEquals("DeleteSuiteDefinitionRequest(suiteDefinitionId=other)", delete.copy { suiteDefinitionId = "other" }.toString())
    }
}
