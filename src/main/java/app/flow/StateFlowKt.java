/*
 * Builds StateFlowImpl instances and exposes two shared Symbol markers; a null initial value is
 * replaced by the NULL surrogate before construction.
 */
package app.flow;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class StateFlowKt {
	/**
	 * Created once; the getters return these same instances on every call.
	 */
	private static final Symbol NONE = new Symbol("NONE");
	private static final Symbol PENDING = new Symbol("PENDING");

	public static final MutableStateFlow createStateFlow (Object initialValue)
	{
		// null is stored as a surrogate value
		if (initialValue == null)
			initialValue = NullSurrogateKt.NULL;
		return new StateFlowImpl(initialValue);
	}

	public static final Symbol getNone ()
	{
		return NONE;
	}

	public static final Symbol getPending ()
	{
		return PENDING;
	}
}
