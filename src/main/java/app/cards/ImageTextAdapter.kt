package app.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.ui.binding.ImageTextBinding
import coil.Coil
import coil.request.ImageRequest

class ImageTextAdapter(context: Context) : BaseListAdapter<ArticleItem, ImageTextBinding>(context) {

    override fun bindItem(viewBinding: ImageTextBinding, data: ArticleItem) {
        with(viewBinding) {
            Coil
                .imageLoader(image.context)
                .enqueue(
                    ImageRequest.Builder(image.context)
                        .data(data.imageUrl)
                        .target(image)
                        .build()
                )

            title.text = data.title
            subtitle.text = data.subtitle

            itemContainer.setOnClickListener { handleItemClick(data, it) }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ImageTextBinding {
        return ImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun handleItemClick(item: ArticleItem, view: View) {
        clickListener?.accept(item)
    }
}
