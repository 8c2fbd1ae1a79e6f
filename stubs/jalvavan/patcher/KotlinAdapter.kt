// Stand-in for the Kotlin language adapter: gives FML a Kotlin object's INSTANCE as the mod.
package jalvavan.patcher

class KotlinAdapter {
	fun getNewInstance(modClass: Class<*>): Any = modClass.getField("INSTANCE").get(null)
}
