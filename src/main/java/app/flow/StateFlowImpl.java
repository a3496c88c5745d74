package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Holds one value, with null stored as the surrogate; collect hands the current value on.
 */
final class StateFlowImpl implements MutableStateFlow {
	private volatile Object value;

	public StateFlowImpl (Object initialValue)
	{
		this.value = initialValue;
	}

	@Override
	public void setValue (Object value)
	{
		this.value = value == null ? NullSurrogateKt.NULL : value;
	}

	@Override
	public Object getValue ()
	{
		Object current = this.value;
		return current == NullSurrogateKt.NULL ? null : current;
	}

	@Override
	public Object emit (Object value, Continuation continuation)
	{
		setValue(value);
		return Unit.INSTANCE;
	}

	@Override
	public Object collect (FlowCollector collector, Continuation continuation)
	{
		Object result = collector.emit(getValue(), continuation);
		// a suspension marker is passed through unchanged
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		return Unit.INSTANCE;
	}
}
