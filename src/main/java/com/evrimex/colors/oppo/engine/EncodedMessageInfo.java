/*
 * Holds a message model, its info string and its object table, and decodes a flags integer from
 * the start of the info string. kind() then maps two of those flag bits to a number from 1 to 3.
 */
package com.evrimex.colors.oppo.engine;

public final class EncodedMessageInfo implements MessageSchemaInfo {
    public final MessageModel message;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(GeneratedModel message, String info, Object[] objects) {
        super();
        int current = 1;
        this.message = message;
        this.info = info;
        this.objects = objects;
        // A first char below 0xD800 (55296) is the whole flag value; for example 'A' gives flags
        // 65.
        int value = info.charAt(0);
        if(value < 55296) {
            this.flags = value;
        } else {
            // From 0xD800 up, each char carries 13 more bits, low bits first.
            value &= 8191;
            int shift = 13;
            while(true) {
                int next = current + 1;
                current = info.charAt(current);
                if(current < 55296) {
                    break;
                }
                value |= (current & 8191) << shift;
                shift += 13;
                current = next;
            }

            // The closing char, below 0xD800, supplies the top bits at the current shift; for
            // example 0xE001 then 0x0002 give 1 | 2 << 13 = 16385.
            this.flags = value | current << shift;
        }
    }

    public final int kind() {
        // Bit 0 set gives 1; otherwise bit 2 picks between 3 and 2, so flags 4 gives 3 and flags 0
        // gives 2.
        return (this.flags & 1) == 0 ? ((this.flags & 4) == 4 ? 3 : 2) : 1;
    }
}
