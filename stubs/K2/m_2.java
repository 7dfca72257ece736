// Stand-in for DataStore's producePath lambda: the produced file, made absolute.
package K2;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0<Object> {
    private final Function0<?> produceFile;

    public m_2(int kind, Function0<?> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return ((File) produceFile.invoke()).getAbsoluteFile();
    }
}
