/*
 * Decodes an event message from a metadata buffer into a Metadata holding exactly one entry.
 * decode wraps the buffer's backing array, up to its limit, in an UpdateUserAddressContinuation
 * reader. parseEventMessage then pulls the fields from that reader in a fixed order.
 */
package app.media.emsg;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import app.checkout5.CreateOrderContinuation;
import app.media.metadata.MetadataBuffer;
import app.media.util.UpdateUserAddressContinuation;

public final class EventMessageDecoder extends CreateOrderContinuation {
    /**
     * Reads two strings, then two unsigned 32-bit values held in longs, then takes the rest as
     * payload. A null string stops parsing with a NullPointerException before any number is read.
     */
    public static EventMessage parseEventMessage(UpdateUserAddressContinuation parsableByteArray) {
        String schemeIdUri = parsableByteArray.readString();
        Objects.requireNonNull(schemeIdUri);
        String value = parsableByteArray.readString();
        Objects.requireNonNull(value);
        long durationMs = parsableByteArray.readUnsignedInt();
        long id = parsableByteArray.readUnsignedInt();
        // The payload is every byte from the current read position up to the limit. For example, a
        // limit of 40 and a position of 28 after the header give 12 bytes. A position equal to the
        // limit gives an empty array.
        byte[] messageData = Arrays.copyOfRange(parsableByteArray.data, parsableByteArray.position, parsableByteArray.limit);
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata decode(MetadataBuffer inputBuffer, ByteBuffer byteBuffer) {
        Metadata.Entry[] entryArr = {parseEventMessage(new UpdateUserAddressContinuation(byteBuffer.array(), byteBuffer.limit()))};
        return new Metadata(entryArr);
    }
}
