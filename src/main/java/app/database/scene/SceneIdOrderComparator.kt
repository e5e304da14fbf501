/*
 * Orders scenes by the position of their id string in positions. Ids missing from the map compare
 * as null, and the given Int? comparator decides where they go.
 */
package app.database.scene

import com.sollarix.core.model.scene.Scene

class SceneIdOrderComparator(
    private val comparator: Comparator<Int?>,
    private val positions: Map<String, Int>

) : Comparator<Scene> {
    override fun compare(scene1: Scene, scene2: Scene): Int {
        return comparator.compare(positions[scene1.id.toString()], positions[scene2.id.toString()])
    }
}
