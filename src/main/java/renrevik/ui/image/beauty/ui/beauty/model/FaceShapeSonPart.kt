/*
 * A closed set of face-shape sub-options, each a singleton holding a display label and a drawable
 * resource id that it exposes through the name and icon members of FacePart.SonPart.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import com.evrimex.colors.R

/**
 * Because the class is sealed, every option is listed here, so a when over FaceShapeSonPart needs
 * no else branch.
 */
sealed class FaceShapeSonPart(
    override val name: String,
    override val icon: Int
) : FacePart.SonPart {
    /**
     * Data objects print their own name from toString and are equal only to themselves, so they
     * work directly as map keys.
     */
    data object FaceWidth : FaceShapeSonPart("脸宽", R.drawable.ic_face_width)
    data object Cheekbones : FaceShapeSonPart("颧骨", R.drawable.ic_face_cheekbones)
    data object JawAngle : FaceShapeSonPart("下颚角", R.drawable.ic_face_jaw_angle)
    data object ChinLength : FaceShapeSonPart("下巴长短", R.drawable.ic_face_chin_length)
    data object Hairline : FaceShapeSonPart("发际线", R.drawable.ic_face_hairline)
    data object Fluency : FaceShapeSonPart("面部流畅", R.drawable.ic_face_fluency)
    data object SharpChin : FaceShapeSonPart("尖下巴", R.drawable.ic_face_sharp_chin)
    data object Temples : FaceShapeSonPart("太阳穴", R.drawable.ic_face_temples)
    data object VFace : FaceShapeSonPart("V脸", R.drawable.ic_face_v_face)
    data object FaceSmall : FaceShapeSonPart("小脸", R.drawable.ic_face_small)
}
