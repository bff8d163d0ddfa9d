/*
 * Sets a banner only for Play store installs and gives the toolbar a close action. Glide loads the
 * path extra into the image view, with the request tied to this activity's lifecycle.
 */
package com.easy.share.activities.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.easy.share.ads.IntersAdHelper
import com.easy.share.databinding.ShowImageBindingBinding

/**
 * Shows the received photo whose path comes as the "url" extra.
 */
class ShowImage : AppCompatActivity() {
    lateinit var binding: ShowImageBindingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowImageBindingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {
            IntersAdHelper.loadMediatedAdmobBanner(this, binding.topBanner)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        // Navigation finishes the screen at once.
        binding.toolbar.setNavigationOnClickListener { finish() }

        Glide.with(this).load(intent.getStringExtra("url")).into(binding.image)
    }
}
