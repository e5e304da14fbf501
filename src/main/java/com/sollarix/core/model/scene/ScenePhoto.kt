/*
 * Holds a scene photo's name and its small and large asset URLs, copied field by field from a
 * ScenePhotoResponse.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.service.response.ScenePhotoResponse

/**
 * Scene Photo Model
 */
data class ScenePhoto (val name: String, val smallAssetUrl: String, val largeAssetUrl: String){

    constructor(scenePhotoResponse: ScenePhotoResponse): this(scenePhotoResponse.name, scenePhotoResponse.smallAssetUrl, scenePhotoResponse.largeAssetUrl)
}
