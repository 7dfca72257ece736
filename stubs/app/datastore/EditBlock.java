// Stand-in for Firebase's editSync lambda: hands the preferences being edited to the caller's block.
package app.datastore;

import kotlin.jvm.functions.Function1;

public final class EditBlock implements Function1<Object, Object> {
    private final Function1<Object, Object> block;

    public EditBlock(Function1<Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object preferences) {
        return block.invoke(preferences);
    }
}
