// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val kept: Set<Char>) {
    /**
     * Keeps the characters of this encoding and writes every other UTF-8 byte as %XX.
     */
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val code = byte.toInt() and 0xFF
            if (code.toChar() in kept) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    companion object {
        val SmithyLabel = PercentEncoding((('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet())
    }
}
