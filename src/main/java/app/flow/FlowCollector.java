/*
 * Declares emit, which takes one value plus a continuation and returns an Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract interface FlowCollector {
	public abstract Object emit (Object value, Continuation continuation);
}
