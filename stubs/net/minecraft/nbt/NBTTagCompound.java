// Stand-in for Minecraft.
package net.minecraft.nbt;

public class NBTTagCompound extends java.util.HashMap<String, Object> {
	public void func_74768_a(String k, int v) { put(k, v); }
	/**
	 * A value that is not an Integer throws here; Minecraft reads any numeric tag.
	 */
	public int func_74762_e(String k) { return (Integer) getOrDefault(k, 0); }
	public void func_74757_a(String k, boolean v) { put(k, v); }
	public void func_82580_o(String k) { remove(k); }
}
