// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
}

/**
 * Prints as the encoded path followed by the encoded query, if any.
 */
class UrlBuilder {
    val path = PathBuilder()
    val parameters = QueryParametersBuilder()

    override fun toString(): String = path.encoded + parameters.encoded.joinToString("&").let { if (it.isEmpty()) it else "?$it" }
}

class PathBuilder {
    var encoded: String = ""
}

class QueryParametersBuilder {
    internal val encoded = mutableListOf<String>()

    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) =
        DecodedParameters { key, value -> encoded += encoding.encode(key) + "=" + encoding.encode(value) }.block()
}

fun interface DecodedParameters {
    fun add(key: String, value: String)
}
