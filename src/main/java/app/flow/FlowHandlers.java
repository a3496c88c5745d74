/*
 * Wraps a flow so that a throwable raised while collecting it goes to a handler. Also gives a
 * plain collect that forwards to FlowCollectHelper.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

abstract class FlowHandlers {
	/**
	 * A throwable from collecting the flow goes to handler(collector, throwable, continuation).
	 */
	public static final Flow withHandler (final Flow flow, final Function3 handler) {
		return new AbstractFlow() {
			@Override
			public Object emit (FlowCollector collector, Continuation continuation)
			{
				try {
					return FlowCollectHelper.collectInto(collector, flow, continuation);
				} catch (Throwable e) {
					// The handler receives the same collector, and its return value becomes the
					// result of collect.
					return handler.invoke(collector, e, continuation);
				}
			}
		};
	}

	public static final Object collect (Flow flow, FlowCollector collector, Continuation continuation) {
		return FlowCollectHelper.collectInto(collector, flow, continuation);
	}
}
