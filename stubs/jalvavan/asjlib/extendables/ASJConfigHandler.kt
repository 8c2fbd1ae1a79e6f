// Stand-in for ASJLib: the config is "category.name=value" lines in a file, written back with what was read.
package jalvavan.asjlib.extendables

import java.io.File
import java.util.Properties

abstract class ASJConfigHandler {
	val props = Properties()

	fun loadConfig(file: File) {
		props.clear()
		if (file.exists()) file.reader().use(props::load)
		addCategories()
		readProperties()
		file.parentFile.mkdirs()
		file.writer().use { props.store(it, null) }
	}

	fun loadProp(category: String, name: String, default: Int, restart: Boolean, comment: String, min: Int, max: Int) =
		(props.getProperty("$category.$name")?.toIntOrNull() ?: default).coerceIn(min, max).also { props["$category.$name"] = "$it" }

	fun loadProp(category: String, name: String, default: Double, restart: Boolean, comment: String) =
		(props.getProperty("$category.$name")?.toDoubleOrNull() ?: default).also { props["$category.$name"] = "$it" }

	abstract fun readProperties()
	abstract fun addCategories()
}
