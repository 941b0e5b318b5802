/*
 * Passes a single value to an encoder context according to kind: 0 adds it as a String, and any
 * other kind unboxes it as a Boolean, so a value of the wrong type fails with ClassCastException.
 */
package app.json.writer;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriterAdapter implements ValueEncoder {
    public final int kind;

    public ValueWriterAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
