package app.checkin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseIndexedAdapter
import app.files.setGone
import app.files.setInvisible
import app.files.setVisible
import app.databinding.ItemRewardDayBinding

class RewardDayAdapter(
    context: Context,
) : BaseIndexedAdapter<RewardDay, ItemRewardDayBinding>(context) {

    fun setSelectedDay(day: Int) {
        selectedDay = day
        notifyDataSetChanged()
    }

    // Applies a 20dp text size to every character except the last one
    fun makeSmallSpan(str: String):SpannableString{
        val ss = SpannableString(str)
        ss.setSpan(AbsoluteSizeSpan(20,true),0,str.length-1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    private val days = arrayListOf(
        RewardDay(1,StringDecoder.decode("", "")),
        RewardDay(2,StringDecoder.decode("", "")),
        RewardDay(3,StringDecoder.decode("", "")),
        RewardDay(4,StringDecoder.decode("", "")),
        RewardDay(5,StringDecoder.decode("", "")),
        RewardDay(6,StringDecoder.decode("", "")),
        RewardDay(7,StringDecoder.decode("", ""))
    )
    private var selectedDay: Int = 0

    override fun getItemCount(): Int = days.size

    override fun bindItem(binding: ItemRewardDayBinding, position: Int) {
        val item = items[position]
        binding.dayText.text = "${item.day}" +
            StringDecoder.decode("", "")
        // The last day shows the gift instead of the coin
        if (position == 6){
            binding.coinIcon.setInvisible()
            binding.giftIcon.setVisible()
            binding.giftTag.setVisible()
        }else{
            binding.coinIcon.setVisible()
            binding.giftIcon.setInvisible()
            binding.giftTag.setInvisible()
        }
        binding.moneyText.text = item.money
        if (item.day <= selectedDay) {
            binding.itemRoot.alpha = 0.5f
            binding.checkMark.setVisible()
        } else {
            binding.itemRoot.alpha = 1f
            binding.checkMark.setGone()
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemRewardDayBinding {
        return ItemRewardDayBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    init {
        addItems(days)
    }
}
