/*
 * Injected hooks run at the start of vanilla client rendering, particle and block-update methods,
 * and the ON_TRUE return condition makes the hooked method return early whenever a hook returns
 * true. The entity, tile-entity and particle hooks post cancelable Forge events, so any listener
 * that cancels one suppresses that render or spawn. The two block hooks skip the event bus and ask
 * HidingHandler directly whether the coordinates should be hidden.
 */
package jalvavan.renhider

import cpw.mods.fml.relauncher.Side
import cpw.mods.fml.relauncher.SideOnly

import gloomyfolken.hooklib.asm.Hook
import gloomyfolken.hooklib.asm.ReturnCondition.ON_TRUE

import kotlin.jvm.JvmStatic

import net.minecraft.block.Block
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.client.particle.EffectRenderer
import net.minecraft.client.particle.EntityFX
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher
import net.minecraft.entity.Entity
import net.minecraft.init.Blocks
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge.EVENT_BUS

object RenHiderHookHandler {

	@Hook(returnCondition = ON_TRUE)
	@SideOnly(Side.CLIENT)
	@JvmStatic
	fun func_147939_a(rm: RenderManager, e: Entity, x: Double, y: Double, z: Double, yaw: Float, partial: Float, renderOutlines: Boolean): Boolean {
		// EVENT_BUS.post returns true when a listener canceled the event, and that value becomes
		// the signal to skip the hooked render.
		return EVENT_BUS.post(EntityRenderEvent(e))
	}

	@Hook(returnCondition = ON_TRUE)
	@SideOnly(Side.CLIENT)
	@JvmStatic
	fun renderTileEntityAt(te: TileEntityRendererDispatcher, tile: TileEntity, x: Double, y: Double, z: Double, partial: Float ) : Boolean {
		return EVENT_BUS.post(TileEntityRenderEvent(tile))
	}

	@Hook(returnCondition = ON_TRUE)
	@SideOnly(Side.CLIENT)
	@JvmStatic
	fun addEffect(er: EffectRenderer, fx: EntityFX): Boolean {
		return EVENT_BUS.post(SpawnParticleEvent(fx))
	}

	@Hook(returnCondition = ON_TRUE)
	@SideOnly(Side.CLIENT)
	@JvmStatic
	fun func_147492_c(client: WorldClient, x: Int, y: Int, z: Int, block: Block, meta: Int): Boolean {
		return HidingHandler.shouldBeHidden(client, x, y, z)
	}

	@Hook(returnCondition = ON_TRUE)
	@SideOnly(Side.CLIENT)
	@JvmStatic
	fun markBlockForUpdate(w: World, x: Int, y: Int, z: Int): Boolean {
		// When the block at x, y, z is Blocks.field_150350_a, the update is never skipped,
		// whatever the zones say.
		if (w.func_147439_a(x, y, z) == Blocks.field_150350_a) return false
		return HidingHandler.shouldBeHidden(w, x, y, z)
	}
}
