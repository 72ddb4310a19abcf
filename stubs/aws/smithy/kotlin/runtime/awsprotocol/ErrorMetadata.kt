// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error response says: its error code and its message.
 */
class ErrorDetails(val code: String?, val message: String?)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.requestId = response.headers["X-Amzn-RequestId"]
}
