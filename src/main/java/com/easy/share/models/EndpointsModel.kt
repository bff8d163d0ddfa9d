/*
 * Holds one endpoint's name, id and optional service id, copied in from the constructor. The
 * position value in the companion object is shared by every instance.
 */
package com.easy.share.models

class EndpointsModel(name : String, endPointID : String,endPointServiceID:String = "") {


    companion object {
        var position: Int = -1;
    }


    var endPointName = ""
    var endPointID = ""
    var endPointServiceID = ""
    var endPointPosition = -1
        set(value) {
            field = value
        }


    init {
        this.endPointName = name
        this.endPointID = endPointID
        this.endPointServiceID = endPointServiceID

    }
}
