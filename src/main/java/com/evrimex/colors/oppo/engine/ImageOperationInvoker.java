package com.evrimex.colors.oppo.engine;

public final class ImageOperationInvoker implements BinaryLambda {

    public final String name;
    public final String label;
    public final boolean flag;
    public final Supplier2 supplier;
    public final byte flags;

    public ImageOperationInvoker(String name, String label, boolean flag, Supplier2 supplier, int flags) {
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.supplier = supplier;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageOperator operator = (ImageOperator) obj;
        ((Integer) obj2).intValue();
        FrameListScreens.process(this.name, this.label, this.flag, this.supplier, operator, BasicStats.scalar(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
