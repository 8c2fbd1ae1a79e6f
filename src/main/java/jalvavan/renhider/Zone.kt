/*
 * Serializable record of one hiding zone: its id, owner name, two corner vectors and dimension.
 */
package jalvavan.renhider

import java.io.Serializable
import java.util.UUID

data class Zone(val uuid: UUID, val owner: String, val start: Vector3I, val end: Vector3I, val dim: Int) : Serializable
