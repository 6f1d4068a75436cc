/*
 * Creates one PacketMatrix for each index 0 to 17, all sharing the given PacketPipeline, the byte
 * 2 and a back-reference to this packet, and wraps each with Memoizer.memoize. Fifteen of them are
 * kept as fields named after their index. Indices 3, 7 and 8 are not stored directly; they are
 * bound into the SegmentGrid fields gridC, gridF and gridE.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraPacket {
    public final CameraSessionHolder session;
    public final TypedValue4 matrix0;
    public final TypedValue4 matrix1;
    public final TypedValue4 matrix10;
    public final TypedValue4 matrix11;
    public final TypedValue4 matrix12;
    public final TypedValue4 matrix13;
    public final TypedValue4 matrix14;
    public final TypedValue4 matrix15;
    public final TypedValue4 matrix16;
    public final TypedValue4 matrix17;
    public final TypedValue4 matrix2;
    public final TypedValue4 matrix4;
    public final TypedValue4 matrix5;
    public final TypedValue4 matrix6;
    public final TypedValue4 matrix9;
    public final SegmentGrid gridC;
    public final SegmentGrid gridE;
    public final SegmentGrid gridF;

    /**
     * The packet passes itself to each PacketMatrix before all its fields are assigned, so any
     * PacketMatrix that read a field of this packet while being built would see null for every
     * field assigned after it.
     */
    public CameraPacket(PacketPipeline settings, CameraSessionHolder session) {
        this.session = session;
        this.matrix2 = Memoizer.memoize(new PacketMatrix(settings, this, 2, (byte) 2));
        this.matrix1 = Memoizer.memoize(new PacketMatrix(settings, this, 1, (byte) 2));
        this.matrix4 = Memoizer.memoize(new PacketMatrix(settings, this, 4, (byte) 2));
        // All three grids are created before any bind call below, so each bind receives a
        // constructed grid rather than a null field.
        this.gridC = new SegmentGrid();
        this.gridF = new SegmentGrid();
        this.gridE = new SegmentGrid();
        this.matrix9 = Memoizer.memoize(new PacketMatrix(settings, this, 9, (byte) 2));
        // Index 8 goes to gridE and index 7 to gridF, and index 3 is bound to gridC further down;
        // none of the three is stored in a field of its own.
        SegmentGrid.bind(gridE, Memoizer.memoize(new PacketMatrix(settings, this, 8, (byte) 2)));
        SegmentGrid.bind(gridF, Memoizer.memoize(new PacketMatrix(settings, this, 7, (byte) 2)));
        this.matrix10 = Memoizer.memoize(new PacketMatrix(settings, this, 10, (byte) 2));
        this.matrix11 = Memoizer.memoize(new PacketMatrix(settings, this, 11, (byte) 2));
        this.matrix6 = Memoizer.memoize(new PacketMatrix(settings, this, 6, (byte) 2));
        this.matrix5 = Memoizer.memoize(new PacketMatrix(settings, this, 5, (byte) 2));
        SegmentGrid.bind(gridC, Memoizer.memoize(new PacketMatrix(settings, this, 3, (byte) 2)));
        this.matrix13 = Memoizer.memoize(new PacketMatrix(settings, this, 13, (byte) 2));
        this.matrix14 = Memoizer.memoize(new PacketMatrix(settings, this, 14, (byte) 2));
        this.matrix12 = Memoizer.memoize(new PacketMatrix(settings, this, 12, (byte) 2));
        this.matrix15 = Memoizer.memoize(new PacketMatrix(settings, this, 15, (byte) 2));
        this.matrix17 = Memoizer.memoize(new PacketMatrix(settings, this, 17, (byte) 2));
        this.matrix16 = Memoizer.memoize(new PacketMatrix(settings, this, 16, (byte) 2));
        this.matrix0 = Memoizer.memoize(new PacketMatrix(settings, this, 0, (byte) 2));
    }
}
