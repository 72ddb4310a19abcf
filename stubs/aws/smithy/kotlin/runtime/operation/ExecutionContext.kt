// A small stand-in for the runtime package of the same name, written from this project's callers.
package aws.smithy.kotlin.runtime.operation

/**
 * Empty in this stub, unlike the runtime's ExecutionContext, which holds per-operation attributes.
 */
class ExecutionContext
