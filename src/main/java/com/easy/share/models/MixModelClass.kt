/*
 * Holds one list entry, which is either a file or a directory, with its path, display name and
 * selection flag; the four-argument constructor sets all of them.
 */
package com.easy.share.models

class MixModelClass {

    var path = ""
    var fileName = ""
    var isSelected : Boolean = false
    var isDirectory : Boolean = false

    constructor(){}
    constructor(path: String, name: String, isDirectory: Boolean, isSelected: Boolean){
        this.path = path
        this.fileName = name
        this.isSelected = isSelected
        this.isDirectory = isDirectory
    }
}
