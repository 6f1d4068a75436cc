/*
 * Mutable record of optional metadata: a flag, many nullable numbers and texts, a holder, and one
 * byte payload tagged in channel with the type it was stored under. store writes data and channel
 * together and clones the input, so later edits to the caller's array do not reach the record.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class MetadataRecord {
    public Boolean flag;
    public byte[] data;
    public Integer channel;
    public Integer firstNumber;
    public Integer secondNumber;
    public Integer thirdNumber;
    public Integer fourthNumber;
    public Integer fifthNumber;
    public Integer sixthNumber;
    public Integer seventhNumber;
    public Integer eighthNumber;
    public Integer ninthNumber;
    public Integer eleventhNumber;
    public Integer twelfthNumber;
    public CharSequence firstText;
    public CharSequence secondText;
    public CharSequence thirdText;
    public CharSequence fourthText;
    public CharSequence fifthText;
    public CharSequence sixthText;
    public CharSequence seventhText;
    public CharSequence eighthText;
    public CharSequence ninthText;
    public Integer tenthNumber;
    public CharSequence tenthText;
    public CharSequence eleventhText;
    public CollectorHolder2 holder;

    // Data stored with type 3 is only replaced by new data of type 3.
    public final void store(byte[] bytes, int type) {
        byte[] current = this.data;
        // An empty record takes any type, and stored type 5 is replaced by type 2. Stored type 3
        // keeps its data when type 5 arrives and gives way only to another type 3.
        if (current == null || type == 3 || !Objects.equals(this.channel, 3)) {
            this.data = (byte[]) bytes.clone();
            this.channel = Integer.valueOf(type);
        }
    }
}
