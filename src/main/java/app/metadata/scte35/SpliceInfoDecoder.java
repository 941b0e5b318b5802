/*
 * Decodes one SCTE-35 splice info section from a ByteBuffer into Metadata holding a single splice
 * command, or into empty Metadata for command types it does not handle. A bit reader walks the
 * fixed header to get the PTS adjustment, command length and type. A byte reader over the same
 * bytes then reads the command body for that type. A timestamp adjuster is kept across calls and
 * replaced when the input buffer's n0 stops matching it; insert and time-signal commands use it to
 * pair each raw time with adjuster.b() of that time.
 */
package app.metadata.scte35;

import Z1.a_2;

import app.base.Coroutines;
import app.bits.BitReader;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

public final class SpliceInfoDecoder extends Coroutines {
    /**
     * Bit-level reader for the fixed header, allocated once and pointed at each new buffer in
     * decode.
     */
    public final BitReader sectionBits;
    /**
     * Byte-level reader for the command body, given the same backing array as sectionBits on each
     * call.
     */
    public final ParsableByteArray sectionData;
    /**
     * Kept between calls, so consecutive buffers with the same n0 share one adjuster; it is null
     * until the first decode.
     */
    public TimestampAdjuster timestampAdjuster;

    public SpliceInfoDecoder() {
        super(7);
        this.sectionData = new ParsableByteArray();
        this.sectionBits = new BitReader();
    }

    @Override // app.base.Coroutines
    public final Metadata decode(a_2 inputBuffer, ByteBuffer byteBuffer) {
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        // A fresh adjuster is needed on the first call and whenever the buffer's n0 differs from
        // the current adjuster's b.
        boolean resetAdjuster = true;
        if (timestampAdjuster != null) {
            long offset;
            // The adjuster's offset is read under its own lock.
            synchronized (timestampAdjuster) {
                offset = timestampAdjuster.b;
            }
            resetAdjuster = inputBuffer.n0 != offset;
        }
        if (resetAdjuster) {
            TimestampAdjuster newAdjuster = new TimestampAdjuster(inputBuffer.k0);
            this.timestampAdjuster = newAdjuster;
            newAdjuster.a(inputBuffer.k0 - inputBuffer.n0);
        }
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        ParsableByteArray sectionData = this.sectionData;
        sectionData.E(limit, data);
        BitReader sectionBits = this.sectionBits;
        sectionBits.reset(limit, data);
        // Skips the first 39 header bits, then builds a 33-bit PTS adjustment from one high bit
        // placed above 32 low bits.
        sectionBits.skipBits(39);
        long ptsAdjustment = ((long) sectionBits.readBits(1) << 32) | sectionBits.readBits(32);
        // Skips 20 more bits to reach the 12-bit command length and the 8-bit command type.
        sectionBits.skipBits(20);
        int commandLength = sectionBits.readBits(12);
        int commandType = sectionBits.readBits(8);
        // The bits read so far total 39 + 33 + 20 + 12 + 8 = 112, exactly 14 bytes, so 14 here is
        // the first byte of the command body.
        sectionData.H(14);
        // Types other than 0, 4, 5, 6 and 255 leave this null, which yields empty Metadata.
        SpliceCommand command = null;
        if (commandType == 0) {
            command = new SpliceNullCommand();
        } else if (commandType != 255) {
            if (commandType != 4) {
                if (commandType != 5) {
                    // Type 6: time signal.
                    if (commandType == 6) {
                        TimestampAdjuster adjuster = this.timestampAdjuster;
                        // The splice time is read from the body by TimeSignalCommand.a using
                        // ptsAdjustment, and it is stored together with the adjuster's b() of it.
                        long spliceTime = TimeSignalCommand.a(ptsAdjustment, sectionData);
                        command = new TimeSignalCommand(spliceTime, adjuster.b(spliceTime));
                    }
                } else {
                    // Type 5: splice insert.
                    TimestampAdjuster adjuster = this.timestampAdjuster;
                    // The event id and cancel flag are always read; a cancelled event reads
                    // nothing more and keeps the defaults set below.
                    long eventId = sectionData.w();
                    boolean eventCancelled = (sectionData.u() & 128) != 0;
                    List componentSplices = Collections.EMPTY_LIST;
                    boolean outOfNetwork = false;
                    boolean programSplice = false;
                    boolean spliceImmediate = false;
                    boolean autoReturn = false;
                    // This value marks an absent time and stays when no program PTS or no duration
                    // is present.
                    long programSplicePts = -9223372036854775807L;
                    long breakDurationUs = -9223372036854775807L;
                    int uniqueProgramId = 0;
                    int availNum = 0;
                    int availsExpected = 0;
                    if (!eventCancelled) {
                        int flags = sectionData.u();
                        outOfNetwork = (flags & 128) != 0;
                        programSplice = (flags & 64) != 0;
                        boolean durationFlag = (flags & 32) != 0;
                        spliceImmediate = (flags & 16) != 0;
                        // A program-level PTS is read only for a program splice that is not
                        // immediate; otherwise the marker value stays.
                        programSplicePts = (!programSplice || spliceImmediate) ? -9223372036854775807L : TimeSignalCommand.a(ptsAdjustment, sectionData);
                        // Without a program splice, each component carries a tag and, unless the
                        // splice is immediate, its own PTS paired with adjuster.b() of it.
                        if (!programSplice) {
                            int componentCount = sectionData.u();
                            ArrayList components = new ArrayList(componentCount);
                            for (int i = 0; i < componentCount; i++) {
                                int componentTag = sectionData.u();
                                long componentSplicePts = !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, sectionData) : -9223372036854775807L;
                                components.add(new AddUploadHolder(componentTag, componentSplicePts, adjuster.b(componentSplicePts)));
                            }
                            componentSplices = components;
                        }
                        if (durationFlag) {
                            long durationByte = sectionData.u();
                            autoReturn = (durationByte & 128) != 0;
                            // 33-bit duration in 90 kHz ticks, converted to microseconds.
                            breakDurationUs = (((durationByte & 1) << 32) | sectionData.w()) * 1000 / 90;
                        }
                        // These three trailing fields are read whether or not a duration was
                        // present, so their offset depends on the flags above.
                        uniqueProgramId = sectionData.A();
                        availNum = sectionData.u();
                        availsExpected = sectionData.u();
                    }
                    // programSplicePts is passed both raw and through adjuster.b(), even when it
                    // holds the marker value.
                    command = new SpliceInsertCommand(eventId, eventCancelled, outOfNetwork, programSplice, spliceImmediate, programSplicePts, adjuster.b(programSplicePts), componentSplices, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
                }
            } else {
                // Type 4: splice schedule.
                int eventCount = sectionData.u();
                // Schedule events use the same flag layout as an insert but carry a time read
                // directly with w() instead of a PTS, so neither ptsAdjustment nor the adjuster is
                // used.
                ArrayList events = new ArrayList(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    long eventId = sectionData.w();
                    boolean eventCancelled = (sectionData.u() & 128) != 0;
                    // Starts empty, so a cancelled or program-wide event still gets a list.
                    ArrayList componentSplices = new ArrayList();
                    boolean outOfNetwork;
                    boolean programSplice;
                    boolean autoReturn;
                    long utcSpliceTime;
                    long breakDurationUs;
                    int uniqueProgramId;
                    int availNum;
                    int availsExpected;
                    if (!eventCancelled) {
                        int flags = sectionData.u();
                        outOfNetwork = (flags & 128) != 0;
                        programSplice = (flags & 64) != 0;
                        boolean durationFlag = (flags & 32) != 0;
                        utcSpliceTime = programSplice ? sectionData.w() : -9223372036854775807L;
                        if (!programSplice) {
                            int componentCount = sectionData.u();
                            ArrayList components = new ArrayList(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                // Java evaluates arguments left to right, so each component's tag
                                // byte is read before its time.
                                components.add(new ConnectorCategory(sectionData.u(), sectionData.w()));
                            }
                            componentSplices = components;
                        }
                        if (durationFlag) {
                            long durationByte = sectionData.u();
                            autoReturn = (durationByte & 128) != 0;
                            // For example, 2,700,000 ticks become 2,700,000 * 1000 / 90 =
                            // 30,000,000 microseconds, which is 30 seconds.
                            breakDurationUs = ((((durationByte & 1) << 32) | sectionData.w()) * 1000) / 90;
                        } else {
                            breakDurationUs = -9223372036854775807L;
                            autoReturn = false;
                        }
                        uniqueProgramId = sectionData.A();
                        availNum = sectionData.u();
                        availsExpected = sectionData.u();
                    } else {
                        outOfNetwork = false;
                        programSplice = false;
                        autoReturn = false;
                        utcSpliceTime = -9223372036854775807L;
                        breakDurationUs = -9223372036854775807L;
                        uniqueProgramId = 0;
                        availNum = 0;
                        availsExpected = 0;
                    }
                    events.add(new ConnectorClickCallback(eventId, eventCancelled, outOfNetwork, programSplice, componentSplices, utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected));
                }
                command = new SpliceScheduleCommand(events);
            }
        } else {
            // Type 255: private command.
            long identifier = sectionData.w();
            // commandLength includes the 4-byte identifier just read, so only the remainder is
            // copied as payload.
            byte[] commandBytes = new byte[commandLength - 4];
            sectionData.e(commandBytes, 0, commandLength - 4);
            command = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
        }
        return command == null ? new Metadata() : new Metadata(command);
    }
}
