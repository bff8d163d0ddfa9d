/*
 * Lists Wi-Fi Direct peers in a RecyclerView, one row per WifiP2pDevice showing its device name,
 * and hands a tapped row's device to the hosting Context as a WifiDirectActionListener. Rows are
 * read from endPoints by position, so that list must match what the adapter was last notified of.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.callbacks.WifiDirectActionListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.RowItemDeviceBinding
import com.easy.share.models.EndpointsModel

class WifiDirectDeviceListAdapter (
    var context: Context,
    var endPoints: ArrayList<WifiP2pDevice>
) : RecyclerView.Adapter<WifiDirectDeviceListAdapter.DevicesViewHolder>() {

    /**
     * The cast runs when the adapter is constructed, so a Context that doesn't implement
     * WifiDirectActionListener throws ClassCastException at that point.
     */
    val endPointsCallBacks = context as WifiDirectActionListener

    override
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DevicesViewHolder {
        Log.d(MyConstants.TAG, "onCreateViewHolder: " )
        val binding =
            RowItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DevicesViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: DevicesViewHolder, position: Int) {

        val tvDeviceName = holder.binding.tvDeviceName
        tvDeviceName.text = endPoints[position].deviceName

    }

    override
    fun getItemCount() = endPoints.size
    inner class DevicesViewHolder(
        val binding: RowItemDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or not yet laid
                // out, and endPoints[-1] would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                endPointsCallBacks.deviceClicked(endPoints[adapterPosition])
            }
        }

    }

    interface EndPointCallBacks {
        fun endPointClicked(endPoint: EndpointsModel)
    }

}
