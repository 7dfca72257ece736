// Stand-in for Kotlin's SequencesKt: asSequence and toList.
package zc;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    public static <T> Sequence<T> a(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence((Iterator<T>) iterator);
    }

    public static <T> List<T> b(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
