package app.flow;

import L3.u_2;
import O3.d_2;
import P3.b_2;
import W3.p_2;

/**
 * Runs the block with the caller's collector and continuation, unchanged.
 */
final class FunctionFlow extends AbstractFlow {
	private final p_2 block;

	public FunctionFlow (p_2 block)
	{
		super();
		this.block = block;
	}

	@Override
	public Object emit (FlowCollector collector, d_2 continuation)
	{
		Object result = this.block.invoke(collector, continuation);
		// a suspension marker is passed through unchanged
		if (result == b_2.c()) return result;
		return u_2.a;
	}
}
