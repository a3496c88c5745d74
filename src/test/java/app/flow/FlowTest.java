/*
 * Exercises app.flow from Java by calling its suspend functions directly with a continuation.
 * Every emitted value is collected into got, so each test can compare the list.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;

public class FlowTest {
    /**
     * This has an empty context and a resume that does nothing, so the tests rely on each call
     * finishing without suspending and returning its result directly.
     */
    private final Continuation<Object> cont = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };
    private final List<Object> got = new ArrayList<>();
    private final FlowCollector collector = (value, c) -> { got.add(value); return Unit.INSTANCE; };

    @Test
    public void transformedValuesReachCollector() {
        Flow flow = FlowKt.flowFrom((Function2<FlowCollector, Continuation, Object>) (c, k) -> {
            c.emit(1, k);
            return c.emit(2, k);
        });
        // Each value goes through the transform before it reaches the collector, so 1 and 2 arrive
        // as 10 and 20.
        Flow tens = FlowKt.withTransform(flow, (Function2<Object, Continuation, Object>) (v, k) -> (Integer) v * 10);
        // Getting Unit back, rather than a suspension marker, shows the collection ran to
        // completion on this thread.
        assertSame(Unit.INSTANCE, FlowKt.collect(tens, collector, cont));
        assertEquals(Arrays.asList(10, 20), got);
    }

    @Test
    public void handlerReceivesFlowException() {
        IllegalStateException failure = new IllegalStateException("boom");
        Flow flow = FlowKt.flowFrom((Function2<FlowCollector, Continuation, Object>) (c, k) -> { throw failure; });
        // The handler receives the exception the builder threw and records it itself. No value
        // reaches the collector, so got holds only the failure.
        Flow handled = FlowKt.withHandler(flow, (Function3<FlowCollector, Throwable, Continuation, Object>) (c, e, k) -> {
            got.add(e);
            return Unit.INSTANCE;
        });
        FlowKt.collect(handled, collector, cont);
        assertEquals(Arrays.asList(failure), got);
    }

    @Test
    public void stateFlowGivesBackWhatWasSet() {
        MutableStateFlow state = StateFlowKt.createStateFlow(null);
        assertNull(state.getValue());
        state.setValue("a");
        assertEquals("a", state.getValue());
        state.emit("b", cont);
        // Emitting "b" replaces "a", and the collector saw only "b", so got is ["b"].
        FlowKt.collect(state, collector, cont);
        assertEquals(Arrays.asList("b"), got);
    }
}
