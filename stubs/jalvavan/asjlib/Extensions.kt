// Stand-in for ASJLib.
package jalvavan.asjlib

import cpw.mods.fml.common.FMLCommonHandler
import net.minecraft.client.Minecraft
import net.minecraft.entity.Entity
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.AxisAlignedBB
import net.minecraft.util.ChunkCoordinates
import net.minecraftforge.common.MinecraftForge

val mc: Minecraft get() = Minecraft.func_71410_x()

operator fun ChunkCoordinates.component1() = field_71574_a
operator fun ChunkCoordinates.component2() = field_71572_b
operator fun ChunkCoordinates.component3() = field_71573_c

fun getBoundingBox(x1: Number, y1: Number, z1: Number, x2: Number, y2: Number, z2: Number): AxisAlignedBB =
	AxisAlignedBB.func_72330_a(x1.toDouble(), y1.toDouble(), z1.toDouble(), x2.toDouble(), y2.toDouble(), z2.toDouble())

fun TileEntity.boundingBox() = getBoundingBox(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1)

fun Entity.boundingBox() = (width / 2.0).let { getBoundingBox(field_70165_t - it, field_70163_u, field_70161_v - it, field_70165_t + it, field_70163_u + height, field_70161_v + it) }

fun AxisAlignedBB.expand(d: Double) = getBoundingBox(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d)

fun AxisAlignedBB.offset(x: Int, y: Int, z: Int) = getBoundingBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z)

fun <T : Any> eventFML(target: T) = target.also { FMLCommonHandler.instance().bus().register(it) }
fun <T : Any> eventForge(target: T) = target.also { MinecraftForge.EVENT_BUS.register(it) }
