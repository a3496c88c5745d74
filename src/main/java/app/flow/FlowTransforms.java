package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

abstract class FlowTransforms {
	/**
	 * Emits transform(value, continuation) for each value of the flow.
	 */
	public static final Flow withTransform (final Flow flow, final Function2 transform) {
		return new AbstractFlow() {
			@Override
			public Object emit (final FlowCollector collector, Continuation continuation)
			{
				return FlowCollectHelper.collectInto((value, cont) -> {
					Object result = transform.invoke(value, cont);
					// a suspension marker is passed through unchanged
					if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
					return collector.emit(result, cont);
				}, flow, continuation);
			}
		};
	}
}
