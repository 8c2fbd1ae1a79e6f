// Stand-in for ASJLib: the distance between two points.
package jalvavan.asjlib.math

import kotlin.math.sqrt

object Vector3 {
	fun pointDistanceSpace(x1: Int, y1: Int, z1: Int, x2: Int, y2: Int, z2: Int) =
		sqrt(((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1)).toDouble())
}
