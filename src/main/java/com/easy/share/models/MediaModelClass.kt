/*
 * Holds display data for one media file: its path, name without extension, a formatted size string
 * and an optional duration, plus a selection flag.
 */
package com.easy.share.models

import java.io.File

class MediaModelClass {
    var path = ""
    var fileName = ""
    var size = ""
    var duration = ""
    var isSelected : Boolean = false
    constructor(){}
    constructor(child: File, duration: String?){
        path = child.path
        fileName = child.nameWithoutExtension
        size = convertToProperStorageType(child.length().toDouble())
        // A null duration keeps the empty default.
        if (duration != null)
            this.duration = duration
    }
    private fun convertToProperStorageType(data : Double) : String{
        val tb = data.div(1.024E12)
        val gb = data.div(1.024E9)
        val mb = data.div(1.024E6)
        val kb = data.div(1024.0)
        // Picks the largest unit whose threshold the byte count reaches. For example, 1536.0 is
        // below 1.024E6 but at least 1024.0, so it gives 1536 / 1024 = 1.50 KB.
        return if (data >= 1.024E12){
            "${"%.2f".format(tb)} TB"
        }else if (data >= 1.024E9){
            "${"%.2f".format(gb)} GB"
        }else if (data >= 1.024E6){
            "${"%.2f".format(mb)} MB"
        }else if (data >= 1024.0){
            "${"%.2f".format(kb)} KB"
        }else{
            "${"%.2f".format(data)} B"
        }
    }
}
