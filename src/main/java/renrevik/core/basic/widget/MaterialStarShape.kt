/*
 * Supplies a Compose Shape whose outline is a closed star path of alternating cubic curves and
 * straight segments, laid out in fixed coordinates and then scaled to the size Compose asks for.
 * Each call to createOutline builds a fresh path, scales its underlying Android path in place with
 * a Matrix, and returns it wrapped as a generic outline, so nothing is kept between calls.
 */
package renrevik.core.basic.widget

import android.graphics.Matrix
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Star outline drawn in an 865.0807-unit square and scaled to the requested size. */
val MaterialStarShape: Shape = object : Shape {
    // The point list is always built at the fixed coordinates and scaled only at the end, so it
    // never has to change with the requested size.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = AndroidPath()
        // The path starts here and each cubicTo or lineTo continues from the previous end point; a
        // few control points lie just outside the 0 to 865.0807 square (for example -2.9119),
        // which is allowed for control points.
        path.moveTo(403.3913f, 8.7356f)
        path.cubicTo(421.0787f, -2.9119f, 444.002f, -2.9119f, 461.6894f, 8.7356f)
        path.lineTo(518.743f, 46.3066f)
        path.cubicTo(528.2839f, 52.5895f, 539.5995f, 55.6215f, 551.0036f, 54.9508f)
        path.lineTo(619.1989f, 50.9402f)
        path.cubicTo(640.3404f, 49.6968f, 660.1926f, 61.1585f, 669.6865f, 80.0892f)
        path.lineTo(700.3109f, 141.1534f)
        path.cubicTo(705.4321f, 151.365f, 713.7157f, 159.6486f, 723.9273f, 164.7699f)
        path.lineTo(784.9915f, 195.3942f)
        path.cubicTo(803.9222f, 204.8881f, 815.3839f, 224.7403f, 814.1406f, 245.8818f)
        path.lineTo(810.1299f, 314.0771f)
        path.cubicTo(809.4593f, 325.4812f, 812.4913f, 336.7969f, 818.7742f, 346.3378f)
        path.lineTo(856.3451f, 403.3913f)
        path.cubicTo(867.9926f, 421.0787f, 867.9927f, 444.002f, 856.3452f, 461.6894f)
        path.lineTo(818.7742f, 518.743f)
        path.cubicTo(812.4913f, 528.2839f, 809.4593f, 539.5995f, 810.1299f, 551.0036f)
        path.lineTo(814.1406f, 619.1989f)
        path.cubicTo(815.3839f, 640.3404f, 803.9223f, 660.1926f, 784.9916f, 669.6865f)
        path.lineTo(723.9274f, 700.3109f)
        path.cubicTo(713.7158f, 705.4321f, 705.4321f, 713.7157f, 700.3109f, 723.9273f)
        path.lineTo(669.6866f, 784.9915f)
        path.cubicTo(660.1926f, 803.9222f, 640.3404f, 815.3839f, 619.1989f, 814.1406f)
        path.lineTo(551.0036f, 810.1299f)
        path.cubicTo(539.5995f, 809.4593f, 528.2839f, 812.4913f, 518.743f, 818.7742f)
        path.lineTo(461.6894f, 856.3451f)
        path.cubicTo(444.0021f, 867.9926f, 421.0787f, 867.9927f, 403.3914f, 856.3452f)
        path.lineTo(346.3378f, 818.7742f)
        path.cubicTo(336.7969f, 812.4913f, 325.4812f, 809.4593f, 314.0771f, 810.1299f)
        path.lineTo(245.8818f, 814.1406f)
        path.cubicTo(224.7404f, 815.3839f, 204.8882f, 803.9223f, 195.3942f, 784.9916f)
        path.lineTo(164.7699f, 723.9274f)
        path.cubicTo(159.6486f, 713.7158f, 151.365f, 705.4321f, 141.1534f, 700.3109f)
        path.lineTo(80.0892f, 669.6866f)
        path.cubicTo(61.1585f, 660.1926f, 49.6968f, 640.3404f, 50.9402f, 619.199f)
        path.lineTo(54.9508f, 551.0036f)
        path.cubicTo(55.6215f, 539.5995f, 52.5895f, 528.2839f, 46.3066f, 518.743f)
        path.lineTo(8.7356f, 461.6894f)
        path.cubicTo(-2.9119f, 444.0021f, -2.9119f, 421.0787f, 8.7356f, 403.3914f)
        path.lineTo(46.3066f, 346.3378f)
        path.cubicTo(52.5895f, 336.7969f, 55.6215f, 325.4813f, 54.9508f, 314.0771f)
        path.lineTo(50.9402f, 245.8818f)
        path.cubicTo(49.6968f, 224.7404f, 61.1585f, 204.8882f, 80.0892f, 195.3942f)
        path.lineTo(141.1534f, 164.7699f)
        path.cubicTo(151.365f, 159.6486f, 159.6486f, 151.365f, 164.7699f, 141.1534f)
        path.lineTo(195.3942f, 80.0892f)
        path.cubicTo(204.8882f, 61.1585f, 224.7403f, 49.6968f, 245.8818f, 50.9402f)
        path.lineTo(314.0771f, 54.9508f)
        path.cubicTo(325.4813f, 55.6215f, 336.7969f, 52.5895f, 346.3378f, 46.3066f)
        path.lineTo(403.3913f, 8.7356f)
        // close() joins the last point back to the start; the final lineTo already lands on the
        // start point, so the closing segment has zero length.
        path.close()
        // internalPath is the android.graphics.Path behind the Compose wrapper, needed here
        // because the Matrix transform acts on the platform path.
        val internalPath = path.internalPath
        val matrix = Matrix()
        // Width and height are scaled separately, so a non-square size stretches the star: at 200
        // by 100 pixels the factors are about 0.2312 and 0.1156.
        matrix.setScale(size.width / 865.0807f, size.height / 865.0807f)
        // transform rewrites the same platform path in place, so both path and internalPath now
        // hold the scaled shape.
        internalPath.transform(matrix)
        // Wraps the already scaled platform path again so it can be handed to the Outline.
        val scaledPath = AndroidPath(internalPath)
        return Outline.Generic(scaledPath)
    }
}
