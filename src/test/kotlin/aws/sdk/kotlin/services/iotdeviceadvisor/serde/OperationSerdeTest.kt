/*
 * Drives the GetEndpoint and GetSuiteDefinition serde through hand-made HttpCalls. It covers
 * request encoding, success bodies with unknown members, and error responses. Those errors are
 * typed by header, by body type, by neither, or cannot be parsed at all. The helpers build a
 * response from a status and headers alone and pass the body beside it as bytes, with null
 * standing for no body.
 */
package aws.sdk.kotlin.services.iotdeviceadvisor.serde

import aws.sdk.kotlin.services.iotdeviceadvisor.model.AuthenticationMethod
import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointRequest
import aws.sdk.kotlin.services.iotdeviceadvisor.model.InternalServerException
import aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException
import aws.sdk.kotlin.services.iotdeviceadvisor.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotdeviceadvisor.model.ValidationException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OperationSerdeTest {
    private val context = ExecutionContext()

    private fun call(status: Int, headers: Map<String, String> = emptyMap()) = HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers)))

    private fun getEndpoint(status: Int, body: String?, headers: Map<String, String> = emptyMap()) =
        GetEndpointOperationDeserializer().deserialize(context, call(status, headers), body?.encodeToByteArray())

    @Test
    fun getEndpointRequestSendsOnlySetFieldsEncoded() {
        val request = GetEndpointOperationSerializer().serialize(context, GetEndpointRequest {
            authenticationMethod = AuthenticationMethod.SignatureVersion4
            thingArn = "arn:aws:iot:thing/my thing~é"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Unset certificateArn and deviceRoleArn are left out. In the ARN, ':' becomes %3A, '/'
        // becomes %2F, the space becomes %20 and 'é' becomes its UTF-8 bytes %C3%A9, while '~'
        // stays as it is.
        assertEquals("/endpoint?authenticationMethod=SignatureVersion4&thingArn=arn%3Aaws%3Aiot%3Athing%2Fmy%20thing~%C3%A9", request.url.toString())
    }

    @Test
    fun getEndpointResponseReadsEndpointAndSkipsUnknownMembers() {
        // Unknown members before and after endpoint are skipped, including a nested object that
        // holds a null.
        assertEquals("e.example", getEndpoint(200, """{"extra":{"a":[1,{"b":null}]},"endpoint":"e.example","more":2}""").endpoint)
        // A null body gives a response with a null endpoint instead of an error.
        assertNull(getEndpoint(200, null).endpoint)
    }

    @Test
    fun getEndpointErrorsAreTypedByHeaderOrBody() {
        val byHeader = assertFailsWith<ValidationException> {
            // The header name is lower case and its value carries a ':' suffix. The code is cut at
            // ':' to ValidationException, and the request id comes from X-Amzn-RequestId.
            getEndpoint(400, """{"message":"bad arn"}""", mapOf("x-amzn-errortype" to "ValidationException:http://x/", "X-Amzn-RequestId" to "req-1"))
        }
        assertEquals("bad arn", byHeader.message)
        assertEquals("ValidationException", byHeader.errorCode)
        assertEquals("req-1", byHeader.requestId)

        // With no header, __type names the error, and the namespace up to '#' is dropped.
        val byType = assertFailsWith<InternalServerException> { getEndpoint(500, """{"__type":"ns.a#InternalServerException","message":"boom"}""") }
        assertEquals("boom", byType.message)
        assertEquals("InternalServerException", byType.errorCode)

        val unknown = assertFailsWith<IotDeviceAdvisorException> { getEndpoint(409, """{"code":"Conflict","message":"taken"}""") }
        // Conflict matches no subclass, so the base class itself is thrown, and this checks that
        // class exactly.
        assertEquals(IotDeviceAdvisorException::class, unknown::class)
        assertEquals("taken", unknown.message)

        // A body that is not JSON still yields the base exception. It carries a fixed message, the
        // parse failure as its cause, and the request id from the header.
        val notJson = assertFailsWith<IotDeviceAdvisorException> { getEndpoint(502, "<html>bad gateway</html>", mapOf("X-Amzn-RequestId" to "req-2")) }
        assertEquals("Failed to parse response as 'restJson1' error", notJson.message)
        assertNotNull(notJson.cause)
        assertEquals("req-2", notJson.requestId)
    }

    @Test
    fun getSuiteDefinitionReadsBodyAndThrowsTypedErrors() {
        val deserializer = GetSuiteDefinitionOperationDeserializer()
        val body = """{"suiteDefinitionVersion":"v1","createdAt":1700000000.25,"suiteDefinitionArn":"arn:s","other":[true],"suiteDefinitionId":"id"}"""
        val response = deserializer.deserialize(context, call(200), body.encodeToByteArray())
        // 1700000000.25 epoch seconds is 2023-11-14T22:13:20.250Z, so the fraction survives as
        // milliseconds.
        assertEquals(Instant(java.time.Instant.parse("2023-11-14T22:13:20.250Z")), response.createdAt)
        assertEquals(listOf("arn:s", "id", "v1"), listOf(response.suiteDefinitionArn, response.suiteDefinitionId, response.suiteDefinitionVersion))
        // A 204 with no body yields a response whose members are all null.
        assertNull(deserializer.deserialize(context, call(204), null).suiteDefinitionId)

        val error = assertFailsWith<ResourceNotFoundException> {
            deserializer.deserialize(context, call(404, mapOf("X-Amzn-Errortype" to "ResourceNotFoundException")), """{"message":"no suite"}""".encodeToByteArray())
        }
        assertEquals("no suite", error.message)
    }
}
