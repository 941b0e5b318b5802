/*
 * Turns a raw ICY metadata block into a Metadata holding one IcyInfo with the original bytes plus
 * any stream title and URL found in the text. The text is decoded as UTF-8, falling back to
 * ISO-8859-1, then scanned for key='value'; pairs. The decoders are instance fields reused across
 * calls, which is why each is reset after decoding.
 */
package icy;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import app.media.session.ToastUtil;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyDecoder extends SimpleMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span lines, and the lazy groups end each match at
     * the first closing quote followed by a semicolon.
     */
    public static final Pattern keyValuePattern = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    public IcyDecoder() {
        super();
    }

    @Override // decoder.Coroutines
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        CharsetDecoder latin1 = this.latin1Decoder;
        CharsetDecoder utf8 = this.utf8Decoder;
        String title = null;
        String decoded;
        // Try UTF-8 first, then ISO-8859-1; each decoder is reset and the buffer rewound after use.
        try {
            try {
                decoded = utf8.decode(buffer).toString();
            } finally {
                utf8.reset();
                buffer.rewind();
            }
        } catch (CharacterCodingException e) {
            try {
                decoded = latin1.decode(buffer).toString();
            } catch (CharacterCodingException e1) {
                decoded = null;
            } finally {
                latin1.reset();
                buffer.rewind();
            }
        }
        // The rewind leaves the position at 0, so every byte up to the limit is kept, even when no
        // text could be decoded.
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        if (decoded == null) {
            return new Metadata(new IcyInfo(bytes, null, null));
        }
        Matcher matcher = keyValuePattern.matcher(decoded);
        String url = null;
        // Each search starts where the last match ended, so matches never overlap and text between
        // them is skipped.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerCase = ToastUtil.toLowerCase(key);
                // Only the two keys below are kept; other keys are ignored, and a repeated key
                // keeps its last value.
                switch (lowerCase) {
                    case "streamurl":
                        url = value;
                        break;
                    case "streamtitle":
                        title = value;
                        break;
                }
            }
        }
        return new Metadata(new IcyInfo(bytes, title, url));
    }
}
