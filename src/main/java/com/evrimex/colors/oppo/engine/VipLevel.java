/*
 * Single VIP customer service option pairing a service link with the VIP QR code drawable. Every
 * VipLevel equals every other and all share one fixed hash, so comparisons ignore url and image.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

public final class VipLevel extends LinkedImage {
    public static final VipLevel VIP = new VipLevel("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER", R.drawable.customer_service_qrcode_vip);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1715139479;
    }

    @Override
    public final String toString() {
        return "Vip";
    }

    public VipLevel(String str, int i) {
        super(str, i);
    }
}
