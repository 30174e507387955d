package app.music

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.mob.ui.musictimer.MusicTimerActivity2
import com.b.w.mobile.ui.core.R
import databinding.AdProvider
import app.ads.util.StringDecoder

class SongAdapter(context: Context) : BaseListAdapter<Song?, AdProvider>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): AdProvider {
        return AdProvider.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: AdProvider, data: Song?) {
        viewBinding.image.load(data?.img1) {
            val radius = this@SongAdapter.context.resources.getDimension(R.dimen.cover_corner_radius)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        viewBinding.title.text = data?.title
        viewBinding.time.text = data?.time

        // 点击条目时打开定时播放页面，并传入歌曲的 JSON
        viewBinding.root.setOnClickListener {
            val intent = Intent(context, MusicTimerActivity2::class.java)
            val songStr = data?.toJson().toString()
            intent.putExtra(StringDecoder.decode("", ""), songStr)
            context.startActivity(intent)
        }
    }
}
