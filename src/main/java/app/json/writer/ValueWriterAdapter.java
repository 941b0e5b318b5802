package app.json.writer;

import F6.f_2;
import F6.g_2;

import java.io.IOException;

public final class ValueWriterAdapter implements f_2 {
    public final int kind;

    public ValueWriterAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((g_2) obj2).c((String) obj);
                return;
            default:
                ((g_2) obj2).d(((Boolean) obj).booleanValue());
                return;
        }
    }
}
