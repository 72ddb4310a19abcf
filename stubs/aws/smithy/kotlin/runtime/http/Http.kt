// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.http

/**
 * This stub has only GET; the runtime's HttpMethod also has POST, PUT, DELETE and others.
 */
enum class HttpMethod { GET }

@JvmInline
value class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header values by name, looked up without regard to case.
 */
class Headers(private val values: Map<String, String>) {
    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
}

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: ByteArray? = null)

data class HttpCall(val response: HttpResponse)
