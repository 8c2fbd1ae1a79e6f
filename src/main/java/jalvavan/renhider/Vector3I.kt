package jalvavan.renhider

import java.io.Serializable

/**
 * A data class, so two vectors are equal when their coordinates are equal.
 */
data class Vector3I(val x: Int, val y: Int, val z: Int) : Serializable

// Each block position from this corner, inclusive, to [end], exclusive.
inline fun Vector3I.forEachUntil(end: Vector3I, action: (Int, Int, Int) -> Unit) {
	// Nothing runs if any end coordinate is at or below the start. From 1 64 1 to 5 67 5 gives 4 *
	// 3 * 4 = 48 positions.
	for (x in this.x until end.x) for (y in this.y until end.y) for (z in this.z until end.z) action(x, y, z)
}
