// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.time

data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Double): Instant = Instant(java.time.Instant.ofEpochMilli(Math.round(seconds * 1000)))
    }
}
