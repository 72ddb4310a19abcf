/*
 * Runs the request serializer and the response deserializers by hand on fixed inputs, then prints
 * what they give. It covers a GetEndpoint request's method and URL, a GetEndpoint success, a
 * GetEndpoint 404 error and a GetSuiteDefinition success. One ExecutionContext and the 200 call
 * named ok are reused across these steps. It ends by copying a DeviceUnderTest with one member
 * added and printing both.
 */
import aws.sdk.kotlin.services.iotdeviceadvisor.model.AuthenticationMethod
import aws.sdk.kotlin.services.iotdeviceadvisor.model.DeviceUnderTest
import aws.sdk.kotlin.services.iotdeviceadvisor.model.GetEndpointRequest
import aws.sdk.kotlin.services.iotdeviceadvisor.model.IotDeviceAdvisorException
import aws.sdk.kotlin.services.iotdeviceadvisor.serde.GetEndpointOperationDeserializer
import aws.sdk.kotlin.services.iotdeviceadvisor.serde.GetEndpointOperationSerializer
import aws.sdk.kotlin.services.iotdeviceadvisor.serde.GetSuiteDefinitionOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Does the caller's part of each public job, with responses made here instead of a service's.
fun main() {
    val context = ExecutionContext()

    val request = GetEndpointOperationSerializer().serialize(context, GetEndpointRequest {
        // The space in this ARN is percent-encoded as %20 in the query string, as the serializer
        // test expects.
        thingArn = "arn:aws:iot:us-east-1:123456789012:thing/my device"
        authenticationMethod = AuthenticationMethod.X509ClientCertificate
    })
    println("GetEndpoint request: ${request.method} ${request.url}")

    val ok = HttpCall(HttpResponse(HttpStatusCode(200), Headers(emptyMap())))
    // The body goes in as a separate byte array; the HttpResponse itself carries none.
    val endpoint = GetEndpointOperationDeserializer().deserialize(context, ok, """{"endpoint":"device.example.com"}""".encodeToByteArray())
    println("GetEndpoint 200: endpoint=${endpoint.endpoint}")

    val notFound = HttpCall(HttpResponse(HttpStatusCode(404), Headers(mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"))))
    try {
        // Only the base exception is caught, so whichever subclass the error header picks is
        // printed by its class name.
        GetEndpointOperationDeserializer().deserialize(context, notFound, """{"message":"No such thing"}""".encodeToByteArray())
    } catch (e: IotDeviceAdvisorException) {
        println("GetEndpoint 404: ${e::class.simpleName}: ${e.message}")
    }

    // createdAt is given as epoch seconds in a JSON number.
    val body = """{"suiteDefinitionId":"s-1","suiteDefinitionArn":"arn:aws:iotdeviceadvisor:us-east-1:123456789012:suitedefinition/s-1","suiteDefinitionVersion":"v1","createdAt":1700000000}"""
    val suite = GetSuiteDefinitionOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
    println("GetSuiteDefinition 200: createdAt=${suite.createdAt} suiteDefinitionArn=${suite.suiteDefinitionArn} suiteDefinitionId=${suite.suiteDefinitionId} suiteDefinitionVersion=${suite.suiteDefinitionVersion}")

    val device = DeviceUnderTest { thingArn = "arn:aws:iot:us-east-1:123456789012:thing/my-device" }
    val copy = device.copy { certificateArn = "arn:aws:iot:us-east-1:123456789012:cert/abc" }
    println("device: $device")
    println("copy:   $copy")
    // The copy has a certificateArn that the original lacks, so this prints false.
    println("equal:  ${device == copy}")
}
