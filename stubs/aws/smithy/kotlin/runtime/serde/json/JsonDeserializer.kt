// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * A cursor over one JSON document; a nested struct or list is read on the same deserializer.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = JsonFactory().createParser(payload)

    // At the start or after a field name the value is the next token; in a list it is the element
    // that hasNextElement stepped onto.
    private fun valueToken(): JsonToken? = parser.currentToken().let { if (it == null || it == JsonToken.FIELD_NAME) parser.nextToken() else it }

    private fun expect(vararg tokens: JsonToken): JsonToken = valueToken()?.takeIf { it in tokens }
        ?: throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found ${parser.currentToken()} at ${parser.currentLocation()}")

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return object : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? = when (parser.nextToken()) {
                JsonToken.END_OBJECT -> null
                JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName.name == parser.currentName() }?.index ?: -1
                else -> throw DeserializationException("Expected a field name at ${parser.currentLocation()}")
            }

            override fun skipValue() {
                valueToken()
                parser.skipChildren()
            }
        }
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeDouble(): Double = expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).let { parser.doubleValue }
}
