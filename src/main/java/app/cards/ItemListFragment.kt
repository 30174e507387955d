package app.cards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.ads.util.StringDecoder
import app.base.BaseBindingFragment
import app.base.ResultConsumer as ItemClickListener
import app.ui.binding.ItemListBinding
import app.web.Navigator

import coil.load

class ItemListFragment : BaseBindingFragment<ItemListBinding>() {
    override fun getScreenName() = StringDecoder.decode("",
        "")

    val adapter by lazy { ImageTextAdapter(requireActivity()) }
    val viewModel: AssetCardRepository by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemListBinding {
        return ItemListBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        adapter.addItems(viewModel.primaryCards.shuffled())

        val item = viewModel.secondaryCards[0]
        binding.titleView.setText(item.title)
        binding.imageView.load(item.imageUrl)

        binding.cardView.setOnClickListener { Navigator.open(requireActivity(), item.url) }
        adapter.clickListener = object : ItemClickListener<ArticleItem> {
            override fun accept(article: ArticleItem) {
                openItemWithTitle(article.title)
            }
        }
    }

    fun openItemWithTitle(title: String?) {
        val item = viewModel.primaryCards.find { it?.title == title }
        if (item != null) {
            val url = item.url
            if (url != null) {
                Navigator.open(requireActivity(), url, title = item.title, showTitle = true)
            }
        }
    }
}
