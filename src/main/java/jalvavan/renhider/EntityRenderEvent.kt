package jalvavan.renhider

import cpw.mods.fml.common.eventhandler.Cancelable
import cpw.mods.fml.common.eventhandler.Event
import cpw.mods.fml.relauncher.Side
import cpw.mods.fml.relauncher.SideOnly

import net.minecraft.entity.Entity

/**
 * Client-only; cancelling skips rendering of this entity.
 */
@SideOnly(Side.CLIENT)
@Cancelable
class EntityRenderEvent(val entity: Entity) : Event()
