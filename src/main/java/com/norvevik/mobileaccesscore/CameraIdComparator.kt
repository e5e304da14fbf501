/*
 * Orders cameras by ascending id, returning the first id minus the second.
 */
package com.norvevik.mobileaccesscore

import java.util.Comparator

class CameraIdComparator : Comparator<OpenpathCamera> {
    override fun compare(camera: OpenpathCamera, otherCamera: OpenpathCamera): Int {
        return camera.id - otherCamera.id
    }
}
