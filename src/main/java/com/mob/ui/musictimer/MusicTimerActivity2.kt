package com.mob.ui.musictimer

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.Interval as CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import app.base.BaseDialogActivity
import app.ads.util.StringDecoder
import coil.load
import coil.transform.RoundedCornersTransformation
import databinding.ActivityMusicTimerBinding
import app.music.Song as SongInfo
import app.music.audioUrl
import app.music.image1
import app.music.SongJsonUtil
import app.music.MusicViewModel as SongViewModel
import AdTracker2.Logger as Speaker
import app.files.ToastHelper as ToastUtils
import window.WindowHelper
import neo.android.ctscroge.tjb.R

class MusicTimerActivity2 : BaseDialogActivity(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener, OnTimerListener {
    //region field
    private val mediaPlayer by lazy {
        MediaPlayer().also {
            it.setOnPreparedListener(this)
            it.setOnErrorListener(this)
            it.setOnCompletionListener(this)
            it.setOnInfoListener(this)
            it.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }
    private val trackInfoLazy by lazy {
        SongJsonUtil.parse(
            intent.getStringExtra(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }
    private var isPrepared = false
    private var progressTimer: CountDownTimerImpl? = null
    private val songViewModel by viewModels<SongViewModel>()
    override fun createViewModel(): SongViewModel {
        return songViewModel
    }

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }

    override fun createBinding(): ActivityMusicTimerBinding {
        return binding
    }

    private val player: MediaPlayer
        get() = mediaPlayer
    private val trackInfo: SongInfo? get() = trackInfoLazy
    //endregion

    override fun screenName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    //region lifecycle
    override fun setupContent() {
        WindowHelper.applyStatusBar(this, Color.WHITE, true)
        (binding.topBar.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, WindowHelper.statusBarHeight(this), 0, 0)
        binding.topBar.apply {
            setup()
            val title = trackInfo?.title ?: StringDecoder.decode(
                "",
                ""
            )
            setTitle(title)
        }

        binding.cover.load(trackInfo?.image1) {
            val radius = resources.getDimension(
                com.b.w.mobile.ui.core.R.dimen.cover_corner_radius
            )
            transformations(
                RoundedCornersTransformation(radius, radius, radius, radius)
            )
        }

        binding.titleText.text = trackInfo?.title ?: StringDecoder.decode(
            "",
            ""
        )
        binding.playButton.setOnClickListener { view ->
            togglePlayback(view)
        }

        player.reset()
        player.setDataSource(trackInfo?.audioUrl)
        player.prepareAsync()
        Speaker.speak(
            StringDecoder.decode(
                "",
                ""
            ) + trackInfo?.audioUrl
        )
    }

    private fun togglePlayback(view: View) {
        if (player.isPlaying) {
            player.pause()
            progressTimer?.pause()
            binding.playButton.setImageResource(R.drawable.ic_music_play)
        } else {
            if (isPrepared) {
                player.start()
                progressTimer?.start()
                binding.playButton.setImageResource(R.drawable.ic_music_pause)
            } else {
                ToastUtils.showToast(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                Speaker.speak(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        progressTimer?.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    // MARK : Media

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    override fun onPrepared(mp: MediaPlayer) {
        Speaker.speak(
            StringDecoder.decode(
                "",
                ""
            ) + mp.duration
        )
        isPrepared = true
        binding.progressSheet.setMax(mp.duration)

        progressTimer = CountDownTimerImpl(mp.duration.toLong(), 200).also { timer ->
            timer.setOnTimerListener(this)
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Speaker.speak(
            StringDecoder.decode(
                "",
                ""
            ) + what + "," + extra
        )
        return false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        binding.playButton.setImageResource(R.drawable.ic_music_play)
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Speaker.speak(
            StringDecoder.decode(
                "",
                ""
            ) + what + "," + extra
        )
        return false
    }
    //endregion

    override fun onTick(millisUntilFinished: Long) {
        binding.progressSheet.setProgress((player.duration - millisUntilFinished).toInt())
    }

    override fun onCancel() {

    }

    override fun onFinish() {

    }
}
