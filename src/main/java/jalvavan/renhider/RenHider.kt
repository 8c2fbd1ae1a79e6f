/*
 * Zone.aabb turns a zone's start and end corners into a Minecraft bounding box.
 */
package jalvavan.renhider

import jalvavan.asjlib.getBoundingBox

import net.minecraft.util.AxisAlignedBB

val Zone.aabb: AxisAlignedBB
    get() {
        val (x1, y1, z1) = start
        val (x2, y2, z2) = end
        return getBoundingBox(x1, y1, z1, x2, y2, z2)
    }
