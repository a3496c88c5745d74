/*
 * A Kotlin Function1 singleton that returns the given List unchanged as an Iterable, so
 * flatMapIterable can emit the list's elements; a null argument throws from checkNotNullParameter.
 */
package app.poll.presenter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListToIterable extends Lambda implements Function1 {
    public static final ListToIterable instance = new ListToIterable();

    ListToIterable() {
        super(1);
    }


    public final Iterable toIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return this.toIterable((List)o);
    }
}
