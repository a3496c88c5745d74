package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

abstract class FlowCollection {
	/**
	 * Collects the flow and drops every value.
	 */
	public static final Object collectAll (Flow flow, Continuation continuation) {
		return FlowCollectHelper.collectInto((value, cont) -> Unit.INSTANCE, flow, continuation);
	}
}
