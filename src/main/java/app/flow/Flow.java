/*
 * Declares collect, which takes a collector and a continuation and returns either a result or the
 * suspension marker.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract interface Flow {
	public abstract Object collect (FlowCollector collector, Continuation continuation);
}
