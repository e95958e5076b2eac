/*
 * A process-wide singleton whose mutable name, solvent, notes and component list any caller can
 * read or overwrite.
 */
package com.velbevia.labhacks.mastermixes.ui

import com.velbevia.labhacks.mastermixes.model.MastermixComponent

object MastermixController {

    var name: String = "My Mastermix"
    var solvent: String = "H₂O"
    var notes: String = ""
    var componentList: MutableList<MastermixComponent> = ArrayList()

}
