/*
 * Holds one immutable set of Float levels for face beautification, grouped as teeth, face shape,
 * eyebrows, eyes, nose and mouth. Each level defaults to 0f, and the class sets no range on any
 * value. Being a data class, it is changed through copy(...), which returns a new instance and
 * leaves the old one as it was. Equality compares every level, so two sets with the same values
 * are equal.
 */
package renrevik.ui.image.beauty.ui.beauty.model

// 美颜面部参数（48 项，默认 0.0）
data class FaceParams(
    // ── 1 牙齿 ──
    val teethWhiteningLevel: Float = 0f,
    // ── 2 脸型 ──
    val foreheadLevel: Float = 0f,      // 额头
    val midfaceLevel: Float = 0f,       // 中面
    val philtrumLevel: Float = 0f,      // 人中
    val chinLevel: Float = 0f,          // 下巴
    val shortFaceLevel: Float = 0f,     // 短脸
    val faceWidthLevel: Float = 0f,     // 脸宽
    val smallFaceLevel: Float = 0f,     // 面部缩小
    val fluencyLevel: Float = 0f,       // 流畅
    val templesLevel: Float = 0f,       // 太阳穴
    val cheekbonesLevel: Float = 0f,    // 颧骨
    val chinLengthLevel: Float = 0f,    // 下巴长度
    val sharpChinLevel: Float = 0f,     // 尖下巴
    val vFaceLevel: Float = 0f,         // V 脸
    val jawAngleLevel: Float = 0f,      // 下颌角
    val hairlineLevel: Float = 0f,      // 发际线
    // ── 3 眉毛 ──
    val eyebrowPositionLevel: Float = 0f,
    val eyebrowHeightLevel: Float = 0f,
    val eyebrowWidthLevel: Float = 0f,
    val eyebrowDistanceLevel: Float = 0f,
    val eyebrowInnerDistanceLevel: Float = 0f,
    val eyebrowTiltLevel: Float = 0f,
    val eyebrowPeakLevel: Float = 0f,
    // ── 4 眼睛 ──
    val eyeSizeLevel: Float = 0f,
    val eyePositionLevel: Float = 0f,
    val eyeHeightLevel: Float = 0f,
    val eyeWidthLevel: Float = 0f,
    val eyeDistanceLevel: Float = 0f,
    val irisSizeLevel: Float = 0f,
    val lowerEyelidLevel: Float = 0f,
    val eyeCornerLiftLevel: Float = 0f,
    val eyeTiltLevel: Float = 0f,
    val innerEyeCornerLevel: Float = 0f,
    val outerEyeCornerLevel: Float = 0f,
    // ── 5 鼻子 ──
    val noseSizeLevel: Float = 0f,
    val nosePositionLevel: Float = 0f,
    val noseWingLevel: Float = 0f,
    val noseBridgeLevel: Float = 0f,
    val noseRidgeLevel: Float = 0f,
    val noseTipLevel: Float = 0f,
    // ── 6 嘴巴 ──
    val mouthSizeLevel: Float = 0f,
    val mouthWidthLevel: Float = 0f,
    val mouthPositionLevel: Float = 0f,
    val mouthTiltLevel: Float = 0f,
    val mouthMoveLevel: Float = 0f,
    val mLipLevel: Float = 0f,
    val mouthPlumpLevel: Float = 0f,
    val smileLevel: Float = 0f,
) {
    companion object {
        /**
         * Built once with every level at 0f. Since all properties are val, this shared instance
         * can't be altered through any reference, and a check such as params == DEFAULT is true
         * only when every level is 0f.
         */
        val DEFAULT = FaceParams()
    }
}
