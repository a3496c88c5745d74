package app.flow;

import kotlin.coroutines.Continuation;

/**
 * Base of the flows here: collect hands the collector to emit.
 */
abstract class AbstractFlow implements Flow {
	@Override
	public final Object collect (FlowCollector collector, Continuation continuation)
	{
		return emit(collector, continuation);
	}

	public abstract Object emit (FlowCollector collector, Continuation continuation);
}
