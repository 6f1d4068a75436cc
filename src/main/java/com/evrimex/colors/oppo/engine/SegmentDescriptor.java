/*
 * Describes one slice of the encoder's input string by start, length, mode and character-set table
 * index. It reports the slice's encoded size and a readable label. Both methods reach the text and
 * the table through holder.encoder, cast to SegmentEncoder.
 */
package com.evrimex.colors.oppo.engine;

public final class SegmentDescriptor {

    public final DeviceIdHolder holder;
    public final SegmentMode mode;
    public final int start;

    public final int tableIndex;


    public final int length;


    public SegmentDescriptor(DeviceIdHolder holder, SegmentMode mode, int start, int tableIndex, int length) {
        this.holder = holder;
        this.mode = mode;
        this.start = start;
        this.tableIndex = tableIndex;
        this.length = length;
    }

    public final int encodedLength() {
        SegmentMode mode = this.mode;
        // For modes other than BYTE, the character count is returned as is. BYTE mode counts bytes
        // in the table entry's charset, so "aé" in UTF-8 gives 3.
        if (mode != SegmentMode.BYTE) {
            return this.length;
        }
        SegmentEncoder encoder = (SegmentEncoder) this.holder.encoder;
        // The end index is start plus length; substring throws if this runs past the data.
        String substring = encoder.data.substring(this.start, this.length + this.start);
        return substring.getBytes(encoder.table.entries[this.tableIndex].charset()).length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mode);
        sb.append('(');
        SegmentEncoder encoder = (SegmentEncoder) this.holder.encoder;
        // ECI segments carry no text, so the charset's display name is shown instead.
        if (this.mode != SegmentMode.ECI) {
            String substring = encoder.data.substring(this.start, this.length + this.start);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // Characters outside space through tilde become '.', so "a\nb" prints as "a.b".
                if (substring.charAt(i) < ' ' || substring.charAt(i) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(substring.charAt(i));
                }
            }
            sb.append(sb2.toString());
        } else {
            sb.append(encoder.table.entries[this.tableIndex].charset().displayName());
        }
        sb.append(')');
        return sb.toString();
    }



}
