/*
 * Flow built from a stored two-argument block: emit invokes the block with the collector and
 * continuation. It passes a suspension marker through and otherwise returns Unit, whatever the
 * block returned.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

final class FunctionFlow extends AbstractFlow {
	private final Function2 block;

	public FunctionFlow (Function2 block)
	{
		super();
		this.block = block;
	}

	@Override
	public Object emit (FlowCollector collector, Continuation continuation)
	{
		Object result = this.block.invoke(collector, continuation);
		// a suspension marker is passed through unchanged
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		return Unit.INSTANCE;
	}
}
