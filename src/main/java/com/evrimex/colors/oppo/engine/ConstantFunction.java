package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

/**
 * Обычная функция, возвращающая константу
 * Constant-valued function
 */
public final class ConstantFunction extends AbstractArityFunction implements Function0 {

    /**
     * Both constants have arity 0. Kind 0 returns UnitValue.INSTANCE; any other kind returns 0f,
     * which ZERO_FLOAT selects with 1.
     */
    public static final ConstantFunction UNIT = new ConstantFunction(
        0,
        (byte) 0
    );

    public static final ConstantFunction ZERO_FLOAT = new ConstantFunction(
        0,
        (byte) 1
    );

    public final byte kind;

    /**
     * Создаём обёртку над функцией
     * Wrap for action
     */
    public ConstantFunction(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Возвращаем константу
     * return constant
     */
    @Override public Object invoke() {
        switch (kind) {
            case 0:
                return UnitValue.INSTANCE;
            default:
                return 0f;
        }
    }

}
