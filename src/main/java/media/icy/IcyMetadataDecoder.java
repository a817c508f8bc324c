/*
 * Decodes an ICY metadata payload into a Metadata holding one IcyInfo with the raw bytes, plus the
 * StreamTitle and StreamUrl values, each null when absent. The bytes are read as UTF-8 and, if
 * that fails, as ISO-8859-1; if both fail, only the raw bytes are kept. The key='value'; pairs are
 * then scanned left to right with keys compared case-insensitively, so a later duplicate key
 * overwrites an earlier one.
 */
package media.icy;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import decoder.DecoderInput;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import metadata.SimpleMetadataDecoder;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so a value may span line breaks; for example,
     * StreamTitle='A';StreamUrl='u'; yields two matches.
     */
    public static final Pattern ICY_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();
    public final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();

    @Override
    public final Metadata decode(DecoderInput inputBuffer, ByteBuffer buffer) {
        CharsetDecoder latin1Decoder = this.latin1Decoder;
        String icyString;
        // UTF-8 first, ISO-8859-1 as fallback; the used decoder is reset and the buffer rewound each time
        decoding:
        {
            try {
                // A decoder from newDecoder reports malformed input by throwing
                // CharacterCodingException, which sends control to the ISO-8859-1 fallback.
                icyString = this.utf8Decoder.decode(buffer).toString();
            } catch (CharacterCodingException unused) {
                this.utf8Decoder.reset();
                // The failed attempt moved the buffer's position, so the fallback has to start
                // again from 0.
                buffer.rewind();
                try {
                    icyString = latin1Decoder.decode(buffer).toString();
                } catch (CharacterCodingException unused2) {
                    latin1Decoder.reset();
                    buffer.rewind();
                    icyString = null;
                    break decoding;
                } catch (Throwable e) {
                    latin1Decoder.reset();
                    buffer.rewind();
                    throw e;
                }
                latin1Decoder.reset();
                buffer.rewind();
                break decoding;
            } catch (Throwable e) {
                this.utf8Decoder.reset();
                buffer.rewind();
                throw e;
            }
            this.utf8Decoder.reset();
            buffer.rewind();
        }
        // After the rewind the position is 0, so this copies bytes 0 up to the limit.
        byte[] data = new byte[buffer.limit()];
        buffer.get(data);
        if (icyString == null) {
            return new Metadata(new IcyInfo(data, null, null));
        }
        String streamTitle = null;
        String streamUrl = null;
        Matcher matcher = ICY_PATTERN.matcher(icyString);
        // find(index) restarts the search at the previous match's end, so pairs are taken in order
        // without overlap, and any text between them is skipped.
        for (int index = 0; matcher.find(index); index = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Ascii.toLowerCase changes only A to Z, so StreamTitle and STREAMTITLE both match
                // whatever the default locale is.
                String lowerKey = Ascii.toLowerCase(key);
                switch (lowerKey) {
                    case "streamtitle":
                        streamTitle = value;
                        break;
                    case "streamurl":
                        streamUrl = value;
                        break;
                }
            }
        }
        return new Metadata(new IcyInfo(data, streamTitle, streamUrl));
    }
}
