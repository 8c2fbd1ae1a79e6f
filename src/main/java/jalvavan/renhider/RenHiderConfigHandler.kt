/*
 * Holds the mod's tunable limits as mutable defaults, which readProperties overwrites from the
 * "general" config category whenever the config loads.
 */
package jalvavan.renhider

import jalvavan.asjlib.extendables.ASJConfigHandler

object RenHiderConfigHandler : ASJConfigHandler() {

    var maxZones = 5
    var maxZoneDiagonal = 64.0
    var playerBBExtend = 0.25

    override fun readProperties() {
        maxZones = loadProp("general", "maxZones", maxZones, false, "Zone limit per player", 0, Int.MAX_VALUE)
        // The description treats -1 as "no limit", and unlike maxZones this call passes no lower
        // or upper bound.
        maxZoneDiagonal = loadProp("general", "maxZoneDiagonal", maxZoneDiagonal, false, "Max zone diagonal, -1 for no limit")
        playerBBExtend = loadProp("general", "playerBBExtend", playerBBExtend, false, "Player Bounding Box additional size on all sides when checking nearby zones (may improve behaviour on zone borders)")
    }

    override fun addCategories() {

    }
}
