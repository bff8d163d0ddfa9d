/*
 * Accepts or rejects a connection request, identified by endpoint ID.
 */
package com.easy.share.callbacks

interface ConnectionRequestCallBack {
    fun acceptConnectionRequest(endPointID : String)
    fun rejectConnectionRequest(endpointId: String)
}
