/*
 * A fragment that lists songs: it binds SongAdapter to the list, copies each songs emission into
 * it, and asks MusicViewModel to load the playlist.
 */
package com.mob.ui.musictimer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.music.MusicViewModel
import app.music.SongAdapter
import databinding.SongListBinding
import kotlinx.coroutines.launch

/** The song list that [MusicTimerActivity] hosts; a row opens the player. */
class AdProvider : BaseBindingFragment<SongListBinding>() {

    /**
     * Scoped to this fragment, so the list survives configuration changes but not the fragment's
     * removal.
     */
    val viewModel: MusicViewModel by viewModels()

    val adapter: SongAdapter by lazy { SongAdapter(requireContext()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SongListBinding {
        return SongListBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view's lifecycle scope, so the collection stops when the view is
            // destroyed.
            viewModel.songs.collect { adapter.submitItems(it, true) }
        }
        viewModel.loadPlaylist()
    }
}
