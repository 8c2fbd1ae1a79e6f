// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

public class EntityFX extends Entity {
	/**
	 * Takes an entity and copies its world and position; Minecraft's EntityFX takes a world and
	 * coordinates.
	 */
	public EntityFX(Entity at) { super(at.field_70170_p); func_70107_b(at.field_70165_t, at.field_70163_u, at.field_70161_v); }
}
