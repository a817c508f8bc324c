/*
 * Extracts tracks from an MPEG program stream. For input of known length, read first drives a
 * duration pass through psReader: it takes the last SCR near the end, then the first SCR near the
 * start, and subtracts them. After that, read publishes a seek map once, defers to the
 * TimestampSeeker while it is searching, and otherwise steps through start codes, creating a
 * reader for each recognized stream id and feeding it every packet with its adjusted PTS. init
 * must run before read.
 */
package media.mpeg.ps;

import android.util.SparseArray;

import app.auth.GifEncoderHandler;
import bits.ParsableBitArray;
import parser.ParserException;
import seeker.TimestampSeeker;

public final class PsExtractor implements extractor.Extractor {
    /**
     * hasAudio, hasVideo and streamStartPosition feed the probe limit in read; streamStartPosition
     * is the input position where the latest new track was created.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    public boolean outputInitialized;
    /**
     * Set once the probe limit is passed; from then on no new tracks are created.
     */
    public boolean probeDone;
    public long streamStartPosition;
    public final util.TimestampAdjuster timestampAdjuster;

    public extractor.ExtractorOutput output;
    public final PsReader psReader;
    /**
     * Reused for start codes, pack headers and whole packets; reset is called with the packet size
     * before a packet is read into it.
     */
    public final util.ParsableByteArray packetBuffer = new util.ParsableByteArray(4096);
    /**
     * Maps a stream id, the start code's low byte, to its PsTrack.
     */
    public final SparseArray tracks = new SparseArray();
    /**
     * Created only when a duration was found; while it is null, the stream is published as
     * unseekable.
     */
    public TimestampSeeker seeker;

    public PsExtractor() {
        util.TimestampAdjuster timestampAdjuster = new util.TimestampAdjuster(0L);
        this.timestampAdjuster = timestampAdjuster;
        this.psReader = new PsReader(0);
    }

    /**
     * Resets timing for a seek to time j2. The adjuster's first timestamp is reset when none is
     * set yet, or when the last adjusted timestamp is known, nonzero and different from j2: a last
     * value of 5000000 with j2 2000000 resets it, while a last value of 0 leaves it alone. Each
     * track then drops timestampSet so that its next DTS seeds the adjuster again.
     */
    @Override // extractor.Extractor
    public final void seek(long j, long j2) {
        boolean z;
        boolean z2;
        util.TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        synchronized (timestampAdjuster) {
            // -9223372036854775807 serves throughout as the unset marker; here it means no first
            // timestamp has been recorded.
            z = timestampAdjuster.firstSampleTimestampUs == -9223372036854775807L;
        }
        if (z) {
            z2 = true;
        } else {
            long lastTimestampUs = timestampAdjuster.getLastAdjustedTimestampUs();
            z2 = (lastTimestampUs == -9223372036854775807L || lastTimestampUs == 0 || lastTimestampUs == j2) ? false : true;
        }
        if (z2) {
            timestampAdjuster.setFirstSampleTimestampUs(j2);
        }
        TimestampSeeker timestampSeeker = this.seeker;
        if (timestampSeeker != null) {
            timestampSeeker.startSeek(j2);
        }
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.tracks;
            if (i >= sparseArray.size()) {
                return;
            }
            PsTrack psTrack = (PsTrack) sparseArray.valueAt(i);
            psTrack.timestampSet = false;
            psTrack.reader.seek();
            i++;
        }
    }

    /**
     * Returns 0 to keep reading, 1 after storing a new position in positionHolder for the caller
     * to move the input to, and -1 at the end of the stream.
     */
    @Override // extractor.Extractor
    public final int read(extractor.ExtractorInput extractorInput, extractor.PositionHolder positionHolder) throws ParserException {
        long position;
        ElementaryStreamReader elementaryStreamReader;
        util.Assertions.checkNotNull(this.output);
        long length = extractorInput.getLength();
        // i is nonzero when the length is known, which enables the duration pass and the
        // remaining-bytes check below.
        int i = (length > (-1L) ? 1 : (length == (-1L) ? 0 : -1));
        if (i != 0) {
            PsReader psReader = this.psReader;
            if (!psReader.finished) {
                util.TimestampAdjuster timestampAdjuster = psReader.timestampAdjuster;
                util.ParsableByteArray parsableByteArray = psReader.packetBuffer;
                if (!psReader.searchedFromEnd) {
                    long j = extractorInput.getLength();
                    // The tail window is at most 20000 bytes: a 100000-byte input gives i2 20000
                    // and a start of 80000, while a 5000-byte input is scanned whole from 0.
                    int i2 = (int) Math.min(20000L, j);
                    long j2 = j - i2;
                    // The input must sit at the window start; otherwise that position is requested
                    // and this step runs again on the next call.
                    if (extractorInput.getPosition() != j2) {
                        positionHolder.position = j2;
                        return 1;
                    }
                    parsableByteArray.reset(i2);
                    extractorInput.resetPeekPosition();
                    extractorInput.peekFully(0, i2, parsableByteArray.data);
                    int i3 = parsableByteArray.position;
                    int i4 = parsableByteArray.limit;
                    long j3 = -9223372036854775807L;
                    // The scan runs backward so the SCR nearest the end wins; a start code whose
                    // SCR does not parse is passed over and the search continues.
                    for (int i5 = i4 - 4; i5 >= i3; i5--) {
                        if (PsReader.readStartCode(i5, parsableByteArray.data) == 442) {
                            parsableByteArray.setPosition(i5 + 4);
                            long readScrTimestamp = PsReader.readScrTimestamp(parsableByteArray);
                            if (readScrTimestamp != -9223372036854775807L) {
                                j3 = readScrTimestamp;
                                break;
                            }
                        }
                    }
                    psReader.lastScrValue = j3;
                    psReader.searchedFromEnd = true;
                    return 0;
                }
                // Without a last SCR no duration can be computed, so the pass is handed to
                // psReader.consume.
                if (psReader.lastScrValue == -9223372036854775807L) {
                    psReader.consume(extractorInput);
                    return 0;
                }
                if (!psReader.searchedFromStart) {
                    int min = (int) Math.min(20000L, extractorInput.getLength());
                    if (extractorInput.getPosition() != 0) {
                        positionHolder.position = 0L;
                        return 1;
                    }
                    parsableByteArray.reset(min);
                    extractorInput.resetPeekPosition();
                    extractorInput.peekFully(0, min, parsableByteArray.data);
                    int i6 = parsableByteArray.position;
                    int i7 = parsableByteArray.limit;
                    long j4 = -9223372036854775807L;
                    int i8 = i6;
                    while (true) {
                        // The scan stops three bytes before the limit so each four-byte start-code
                        // read stays inside the buffer.
                        if (i8 >= i7 - 3) {
                            break;
                        }
                        if (PsReader.readStartCode(i8, parsableByteArray.data) == 442) {
                            parsableByteArray.setPosition(i8 + 4);
                            long readScrTimestamp2 = PsReader.readScrTimestamp(parsableByteArray);
                            if (readScrTimestamp2 != -9223372036854775807L) {
                                j4 = readScrTimestamp2;
                                break;
                            }
                        }
                        i8++;
                    }
                    psReader.firstScrValue = j4;
                    psReader.searchedFromStart = true;
                    return 0;
                }
                long j5 = psReader.firstScrValue;
                if (j5 == -9223372036854775807L) {
                    psReader.consume(extractorInput);
                    return 0;
                }
                // Duration is the adjusted last SCR minus the adjusted first SCR.
                long adjustTimestamp = timestampAdjuster.adjustTimestamp(j5);
                psReader.durationUs = timestampAdjuster.adjustTimestamp(psReader.lastScrValue) - adjustTimestamp;
                psReader.consume(extractorInput);
                return 0;
            }
        }
        // Runs once: a known duration yields a TimestampSeeker spanning the whole input and its
        // seek map, and an unknown one yields an Unseekable map.
        if (!this.outputInitialized) {
            this.outputInitialized = true;
            PsReader psReader2 = this.psReader;
            long j6 = psReader2.durationUs;
            if (j6 != -9223372036854775807L) {
                util.TimestampAdjuster timestampAdjuster2 = psReader2.timestampAdjuster;
                GifEncoderHandler gifEncoderHandler = new GifEncoderHandler(0);
                pes.PesTimestampReader pesTimestampReader = new pes.PesTimestampReader(timestampAdjuster2);
                long j7 = j6 + 1;
                TimestampSeeker timestampSeeker = new TimestampSeeker(gifEncoderHandler, pesTimestampReader, j6, j7, 0L, length, 188L, 1000);
                this.seeker = timestampSeeker;
                this.output.seekMap(timestampSeeker.seekMap);
            } else {
                this.output.seekMap(new extractor.Unseekable(j6));
            }
        }
        TimestampSeeker timestampSeeker2 = this.seeker;
        // While a seek search is pending, reading is delegated to the seeker, whose result code is
        // returned as is.
        if (timestampSeeker2 != null && timestampSeeker2.searchState != null) {
            return timestampSeeker2.read(extractorInput, positionHolder);
        }
        extractorInput.resetPeekPosition();
        if (i != 0) {
            position = length - extractorInput.getPeekPosition();
        } else {
            position = -1;
        }
        // Fewer than 4 known remaining bytes cannot hold a start code, so reading ends with -1;
        // with unknown length the peek is tried anyway, and end of input there also gives -1.
        if (position == -1 || position >= 4) {
            util.ParsableByteArray parsableByteArray2 = this.packetBuffer;
            if (extractorInput.peekFullyOrEof(parsableByteArray2.data, 0, 4, true)) {
                parsableByteArray2.setPosition(0);
                int readInt = parsableByteArray2.readInt();
                // Start code 441 ends extraction.
                if (readInt == 441) {
                    return -1;
                }
                // After start code 442, byte 9 holds a stuffing count in its low 3 bits; the skip
                // covers 14 fixed bytes plus the stuffing, so a byte 9 of 0xFA skips 16.
                if (readInt == 442) {
                    extractorInput.peekFully(0, 10, parsableByteArray2.data);
                    parsableByteArray2.setPosition(9);
                    extractorInput.skipFully((parsableByteArray2.readUnsignedByte() & 7) + 14);
                    return 0;
                }
                if (readInt == 443) {
                    // The start code is already peeked, so this peek reads the 2-byte length after
                    // it; the skip adds 6 for those bytes, so a length of 12 skips 18.
                    extractorInput.peekFully(0, 2, parsableByteArray2.data);
                    parsableByteArray2.setPosition(0);
                    extractorInput.skipFully(parsableByteArray2.readUnsignedShort() + 6);
                    return 0;
                }
                // A word without the 00 00 01 prefix is not a start code, so one byte is skipped
                // to resynchronize.
                if (((-256) & readInt) >> 8 != 1) {
                    extractorInput.skipFully(1);
                    return 0;
                }
                int i10 = readInt & 255;
                SparseArray sparseArray = this.tracks;
                PsTrack psTrack2 = (PsTrack) sparseArray.get(i10);
                if (!this.probeDone) {
                    if (psTrack2 == null) {
                        // Only unseen ids get a reader: 189 an AC-3 reader, 192 to 223 an MPEG
                        // audio reader, 224 to 239 an H.262 reader; other ids get no track.
                        if (i10 == 189) {
                            elementaryStreamReader = new Ac3Reader(null, 0);
                            this.hasAudio = true;
                            this.streamStartPosition = extractorInput.getPosition();
                        } else if ((readInt & 224) == 192) {
                            elementaryStreamReader = new MpegAudioReader(null);
                            this.hasAudio = true;
                            this.streamStartPosition = extractorInput.getPosition();
                        } else if ((readInt & 240) == 224) {
                            elementaryStreamReader = new H262Reader(null);
                            this.hasVideo = true;
                            this.streamStartPosition = extractorInput.getPosition();
                        } else {
                            elementaryStreamReader = null;
                        }
                        if (elementaryStreamReader != null) {
                            elementaryStreamReader.createTracks(this.output, new TrackIdGenerator(i10, 256));
                            psTrack2 = new PsTrack(elementaryStreamReader, this.timestampAdjuster);
                            sparseArray.put(i10, psTrack2);
                        }
                    }
                    // With audio and video both seen, probing ends 8192 bytes after the latest new
                    // stream, otherwise 1048576 bytes into the input; video first seen at 30000
                    // and audio at 40000 end it past 48192.
                    long j;
                    if (this.hasAudio) {
                        j = this.hasVideo ? this.streamStartPosition + 8192 : 1048576L;
                    } else {
                        j = 1048576;
                    }
                    if (extractorInput.getPosition() > j) {
                        this.probeDone = true;
                        this.output.endTracks();
                    }
                }
                // Packet length is the 2 bytes after the start code plus 6 for those header bytes;
                // packets of streams without a track are skipped whole.
                extractorInput.peekFully(0, 2, parsableByteArray2.data);
                parsableByteArray2.setPosition(0);
                int readUnsignedShort = parsableByteArray2.readUnsignedShort() + 6;
                if (psTrack2 == null) {
                    extractorInput.skipFully(readUnsignedShort);
                    return 0;
                }
                // The whole packet is read into the buffer, and position 6 moves past the start
                // code and length.
                parsableByteArray2.reset(readUnsignedShort);
                extractorInput.readFully(parsableByteArray2.data, 0, readUnsignedShort);
                parsableByteArray2.setPosition(6);
                ElementaryStreamReader elementaryStreamReader2 = psTrack2.reader;
                ParsableBitArray parsableBitArray = psTrack2.bitArray;
                // After one skipped byte come the PTS and DTS flags, six other bits, then the
                // header-data length, whose bytes are copied in for timestamp parsing.
                parsableByteArray2.readBytes(0, 3, parsableBitArray.data);
                parsableBitArray.setPosition(0);
                parsableBitArray.skipBits(8);
                psTrack2.ptsFlag = parsableBitArray.readBit();
                psTrack2.dtsFlag = parsableBitArray.readBit();
                parsableBitArray.skipBits(6);
                parsableByteArray2.readBytes(0, parsableBitArray.readBits(8), parsableBitArray.data);
                parsableBitArray.setPosition(0);
                util.TimestampAdjuster timestampAdjuster3 = psTrack2.timestampAdjuster;
                psTrack2.pesTimeUs = 0L;
                if (psTrack2.ptsFlag) {
                    // 33-bit timestamp split into 3 + 15 + 15 bits, each part followed by a marker bit
                    parsableBitArray.skipBits(4);
                    long readBits2 = (long) parsableBitArray.readBits(3) << 30;
                    parsableBitArray.skipBits(1);
                    long readBits3 = readBits2 | parsableBitArray.readBits(15) << 15;
                    parsableBitArray.skipBits(1);
                    long readBits4 = readBits3 | parsableBitArray.readBits(15);
                    parsableBitArray.skipBits(1);
                    // DTS is parsed only for the first timestamped packet after start or a seek,
                    // priming the adjuster before the PTS is adjusted; later packets parse only
                    // the PTS.
                    if (!psTrack2.timestampSet && psTrack2.dtsFlag) {
                        parsableBitArray.skipBits(4);
                        long readBits5 = (long) parsableBitArray.readBits(3) << 30;
                        parsableBitArray.skipBits(1);
                        int readBits6 = parsableBitArray.readBits(15) << 15;
                        parsableBitArray.skipBits(1);
                        long readBits7 = readBits6 | readBits5 | parsableBitArray.readBits(15);
                        parsableBitArray.skipBits(1);
                        timestampAdjuster3.adjustTimestamp(readBits7);
                        psTrack2.timestampSet = true;
                    }
                    psTrack2.pesTimeUs = timestampAdjuster3.adjustTimestamp(readBits4);
                }
                // The buffer now sits after the optional header, so only payload reaches the
                // reader, framed as one complete packet.
                elementaryStreamReader2.packetStarted(4, psTrack2.pesTimeUs);
                elementaryStreamReader2.consume(parsableByteArray2);
                elementaryStreamReader2.packetFinished(false);
                parsableByteArray2.setLimit(parsableByteArray2.data.length);
                return 0;
            }
        }
        return -1;
    }

    @Override // extractor.Extractor
    public final void init(extractor.ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    /**
     * Accepts input whose first 14 bytes hold start code 442 with marker bits at fixed positions,
     * and whose bytes after the stuffing counted in byte 13 begin with the 00 00 01 prefix.
     */
    @Override // extractor.Extractor
    public final boolean sniff(extractor.ExtractorInput extractorInput) {
        byte[] bArr = new byte[14];
        extractor.DefaultExtractorInput defaultExtractorInput = (extractor.DefaultExtractorInput) extractorInput;
        defaultExtractorInput.peekFullyOrEof(bArr, 0, 14, false);
        if (442 == ((bArr[3] & 255) | ((bArr[0] & 255) << 24) | ((bArr[1] & 255) << 16) | ((bArr[2] & 255) << 8)) && (bArr[4] & 196) == 68 && (bArr[6] & 4) == 4 && (bArr[8] & 4) == 4 && (bArr[9] & 1) == 1 && (bArr[12] & 3) == 3) {
            defaultExtractorInput.advancePeekPosition(bArr[13] & 7, false);
            defaultExtractorInput.peekFullyOrEof(bArr, 0, 3, false);
            if (1 == ((bArr[2] & 255) | ((bArr[0] & 255) << 16) | ((bArr[1] & 255) << 8))) {
                return true;
            }
        }
        return false;
    }

    @Override // extractor.Extractor
    public final void release() {
    }
}
