/*
 * Cancelable client event posted before a tile entity renders, and canceling it skips that render
 * call.
 */
package jalvavan.renhider

import cpw.mods.fml.common.eventhandler.Cancelable
import cpw.mods.fml.common.eventhandler.Event
import cpw.mods.fml.relauncher.Side
import cpw.mods.fml.relauncher.SideOnly

import net.minecraft.tileentity.TileEntity

@SideOnly(Side.CLIENT)
@Cancelable
class TileEntityRenderEvent(val tile: TileEntity) : Event()
