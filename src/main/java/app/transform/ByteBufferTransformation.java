/*
 * Either passes a resource through unchanged or turns a frame drawable's decoded data into a
 * ByteArrayResource of raw bytes. Type 0, the shared INSTANCE, takes the pass-through path. Any
 * other type reaches through the drawable's state to its loader's decoder and reads the ByteBuffer
 * held there. It then reuses the backing array when that array covers the whole buffer, and copies
 * the bytes otherwise.
 */
package app.transform;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import app.buffers.ArraySlice;
import app.buffers.BufferUtils;

import app.bytes.ByteArrayResource;

import app.frames.FrameDrawable;
import app.frames.FrameLoader;

import app.options.ArticleViewHolder;

import app.resource.EmailConfirmationHolder;

public final class ByteBufferTransformation implements Transformation {

    /**
     * Shared type-0 pass-through instance; no branch reads the options argument.
     */
    public static final ByteBufferTransformation INSTANCE = new ByteBufferTransformation(0);
    public final int type;

    public ByteBufferTransformation(int i) {
        this.type = i;
    }

    @Override
    public final EmailConfirmationHolder transform(EmailConfirmationHolder emailConfirmationHolder, ArticleViewHolder articleViewDataBinding) {
        switch (this.type) {
            case 0:
                // Type 0 passes the resource through unchanged
                break;
            default: {
                // The resource must wrap a FrameDrawable whose loader is a FrameLoader, or these
                // casts throw ClassCastException.
                ByteBuffer buffer = ((FrameLoader) ((FrameDrawable) emailConfirmationHolder.get()).state.loader).decoder.data.asReadOnlyBuffer();
                AtomicReference tempArrayRef = BufferUtils.tempArrayRef;
                ArraySlice slice;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    slice = null;
                }
                // Reuse the backing array only when it spans the whole buffer, otherwise copy the bytes
                byte[] bytes;
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
                    bytes = buffer.array();
                } else {
                    // The copy is taken through a separate view, so the source buffer's position
                    // is not moved. The copy always runs from index 0 up to limit, whatever that
                    // position was.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    bytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(bytes);
                }
                return new ByteArrayResource(bytes);
            }
        }
        return emailConfirmationHolder;
    }
}
