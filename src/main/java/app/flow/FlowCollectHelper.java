package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

abstract class FlowCollectHelper {
	public static final Object collectInto (FlowCollector collector, Flow flow, Continuation continuation) {
		FlowKt.ensureCollector(collector);
		Object result = flow.collect(collector, continuation);
		// a suspension marker is passed through unchanged
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		// Any non-suspended result from the flow is dropped; callers get Unit.INSTANCE.
		return Unit.INSTANCE;
	}
}
