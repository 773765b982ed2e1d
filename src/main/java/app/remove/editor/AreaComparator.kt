package app.remove.editor

import ixvelio.app.remove.network.model.DetectObjectModel

// Orders detected objects by the area of their bounding box, smallest first.
internal class AreaComparator : Comparator<DetectObjectModel> {
    override fun compare(o1: DetectObjectModel, o2: DetectObjectModel): Int {
        val box1 = o1.box
        val box2 = o2.box

        // Box is [left, top, right, bottom]; e.g. [0, 0, 4, 5] gives area 20.
        val area1 = (box1[2] - box1[0]) * (box1[3] - box1[1])
        val area2 = (box2[2] - box2[0]) * (box2[3] - box2[1])

        return compareValues(area1, area2)
    }
}
