package app.flow;

import L3.u_2;
import O3.d_2;
import P3.b_2;

abstract class FlowCollectHelper {
	public static final Object collectInto (FlowCollector collector, Flow flow, d_2 continuation) {
		FlowKt.ensureCollector(collector);
		Object result = flow.collect(collector, continuation);
		// a suspension marker is passed through unchanged
		if (result == b_2.c()) return result;
		// Any non-suspended result from the flow is dropped; callers get u_2.a.
		return u_2.a;
	}
}
