// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeBoolean(): Boolean
    fun deserializeDouble(): Double
}

interface FieldIterator : PrimitiveDeserializer {
    /**
     * The next field's descriptor index, -1 for a name that no descriptor has, or null at the object's end.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = beginStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = beginList(descriptor).block()

class DeserializationException(message: String) : RuntimeException(message)
