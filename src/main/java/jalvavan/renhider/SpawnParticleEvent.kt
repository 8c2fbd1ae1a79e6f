/*
 * Cancelable client event posted before a particle is added, and canceling it keeps that particle
 * from being added.
 */
package jalvavan.renhider

import cpw.mods.fml.common.eventhandler.Cancelable
import cpw.mods.fml.common.eventhandler.Event
import cpw.mods.fml.relauncher.Side
import cpw.mods.fml.relauncher.SideOnly

import net.minecraft.client.particle.EntityFX

@SideOnly(Side.CLIENT)
@Cancelable
class SpawnParticleEvent(val particle: EntityFX) : Event()
