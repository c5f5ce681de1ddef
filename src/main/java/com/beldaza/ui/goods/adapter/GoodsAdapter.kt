/*
 * Binds a list of product items into pager-style cards, with media, prices, likes, replacement
 * state, cart state and description for each card. The host assigns items, creativeViewType and
 * the listeners, and assigning items rebinds every card. onCreateViewHolder stores the Context and
 * the Picasso instance on the adapter, and bind reads both, so views are always created before
 * they are bound. creativeViewType picks one of two layouts: the ordinary card, or the reserv
 * card, which hides prices, cashback and the cart row. Images load through Picasso, and each load
 * gets a callback that receives the holder, the adapter and the DataUrl.
 */
package com.beldaza.ui.goods.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.R
import com.beldaza.common.Utils
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse.DataUrl
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse.Item
import com.beldaza.ui.goods.listeners.CartGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.DescriptionGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.ImageZoomListener
import com.beldaza.ui.goods.listeners.LikeGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.LikeReservAdapterClickListener
import com.beldaza.ui.goods.listeners.ReplacementGoodsAdapterClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.SliderItemViewHolder>() {

    /**
     * Internal rather than private, so code elsewhere in the module that holds this adapter can
     * read it. It is assigned through setImageZoomListener.
     */
    internal var imageZoomListener: ImageZoomListener? = null
    /**
     * These nullable listeners are always invoked with ?., so a listener that was never set turns
     * its click into a no-op instead of a crash.
     */
    private var toCartGoodsAdapterClickListener: CartGoodsAdapterClickListener? = null
    private var likeGoodsAdapterClickListener: LikeGoodsAdapterClickListener? = null
    private var replacementGoodsAdapterClickListener: ReplacementGoodsAdapterClickListener? = null
    private var likeReservAdapterClickListener: LikeReservAdapterClickListener? = null
    private var descriptionGoodsAdapterClickListener: DescriptionGoodsAdapterClickListener? = null

    /**
     * Null until the first onCreateViewHolder assigns it. The load helpers dereference it with !!,
     * which relies on RecyclerView creating a holder before binding one.
     */
    private var picasso: Picasso? = null

    /**
     * Each new list triggers notifyDataSetChanged and a full rebind, with no diffing. Changing the
     * contents of the current list in place does not refresh the cards, so assign a new list
     * instead.
     */
    var items: List<Item> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These lateinit listeners are read only inside click lambdas, so an unassigned one fails when
     * its view is tapped, not during bind.
     */
    lateinit var playVideoClickListener: View.OnClickListener
    lateinit var toShopClickListener: View.OnClickListener
    lateinit var resaleClickListener: View.OnClickListener
    lateinit var menuGoodsDlgClickListener: View.OnClickListener
    lateinit var cashbackHintClickListener: View.OnClickListener
    /**
     * Assigned from the parent in onCreateViewHolder. bind uses it for colours, strings and
     * drawables.
     */
    lateinit var context: Context

    /**
     * null or "Ordinary" selects the ordinary card layout. Any other value, including an empty
     * string, selects the reserv layout in both bind and the single-image path.
     */
    var creativeViewType: String? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun setImageZoomListener(imageZoomListener: ImageZoomListener) {
        this.imageZoomListener = imageZoomListener
    }

    fun setCartGoodsAdapterClickListener(toCartGoodsAdapterClickListener: CartGoodsAdapterClickListener) {
        this.toCartGoodsAdapterClickListener = toCartGoodsAdapterClickListener
    }

    fun setReplacementGoodsAdapterClickListener(replacementGoodsAdapterClickListener: ReplacementGoodsAdapterClickListener) {
        this.replacementGoodsAdapterClickListener = replacementGoodsAdapterClickListener
    }

    fun setLikeGoodsAdapterClickListener(likeGoodsAdapterClickListener: LikeGoodsAdapterClickListener) {
        this.likeGoodsAdapterClickListener = likeGoodsAdapterClickListener
    }

    fun setLikeReservAdapterClickListener(likeReservAdapterClickListener: LikeReservAdapterClickListener) {
        this.likeReservAdapterClickListener = likeReservAdapterClickListener
    }

    fun setDescriptionGoodsAdapterClickListener(descriptionGoodsAdapterClickListener: DescriptionGoodsAdapterClickListener) {
        this.descriptionGoodsAdapterClickListener = descriptionGoodsAdapterClickListener
    }

    /**
     * All binding work lives in the holder, which reads items[position] itself.
     */
    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) =
        holder.bind(position)


    /**
     * The holder is an inner class, so context and picasso in the apply block are the adapter's
     * properties. Every new holder writes them again with its parent's context and Picasso.get().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_goods_view_pager, parent, false)
        ).apply {
            context = parent.context
            picasso = Picasso.get()
        }

    /**
     * Declared inner so bind can read the adapter's items, listeners, context, picasso and
     * creativeViewType directly.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    inner class SliderItemViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Each view lookup is lazy, so findViewById runs on first access and its result is cached
         * for the life of the holder. descriptionTv is the exception, since it is looked up when
         * the holder is constructed.
         */
        private val mediaContainerFl by lazy { view.findViewById<LinearLayout>(R.id.mediaContainerLl_GoodsItem) }
        private val mediaContainerGoodsLl by lazy { view.findViewById<LinearLayout>(R.id.mediaContainerGoodsLl_GoodsItem) }
        /**
         * Internal, along with imageIv, showBigImageIv and progressBar, so code outside the holder
         * that is handed this holder can reach these views.
         */
        internal val imageReservIv by lazy { view.findViewById<ImageView>(R.id.imageReservIv_GoodsItem) }

        private val imagesLl by lazy { view.findViewById<LinearLayout>(R.id.imagesLl_GoodsItem) }

        internal val imageIv by lazy { view.findViewById<ImageView>(R.id.imageIv_GoodsItem) }
        private val image1Iv by lazy { view.findViewById<ImageView>(R.id.image1Iv_GoodsItem) }
        private val image2Iv by lazy { view.findViewById<ImageView>(R.id.image2Iv_GoodsItem) }
        private val image3Iv by lazy { view.findViewById<ImageView>(R.id.image3Iv_GoodsItem) }
        private val image4Iv by lazy { view.findViewById<ImageView>(R.id.image4Iv_GoodsItem) }
        private val image5Iv by lazy { view.findViewById<ImageView>(R.id.image5Iv_GoodsItem) }
        internal val showBigImageIv by lazy { view.findViewById<ImageView>(R.id.showBigImageIv_GoodsItem) }
        private val videoVv by lazy { view.findViewById<VideoView>(R.id.videoVv_GoodsItem) }
        private val playVideoFb by lazy { view.findViewById<FloatingActionButton>(R.id.playVideoFb_GoodsItem) }


        private val resaleIv by lazy { view.findViewById<ImageView>(R.id.resaleIv_GoodsItem) }
        private val menuTv by lazy { view.findViewById<TextView>(R.id.menuTv_GoodsItem) }

        internal val progressBar by lazy { view.findViewById<ProgressBar>(R.id.progressBar_GoodsItem) }

        private val manufacturerTv by lazy {
            view.findViewById<TextView>(
                R.id.manufacturerTv_GoodsItem
            )
        }
        private val goodsNameTv by lazy { view.findViewById<TextView>(R.id.goodsNameTv_GoodsItem) }

        private val manufacturerReservTv by lazy {
            view.findViewById<TextView>(
                R.id.manufacturerReservTv_GoodsItem
            )
        }
        private val goodsNameReservTv by lazy { view.findViewById<TextView>(R.id.goodsNameReservTv_GoodsItem) }

        private val priceLl by lazy { view.findViewById<LinearLayout>(R.id.priceLl_GoodsItem) }
        private val priceTv by lazy { view.findViewById<TextView>(R.id.priceTv_GoodsItem) }
        private val oldPriceTv by lazy { view.findViewById<TextView>(R.id.oldPriceTv_GoodsItem) }
        private val cashbackCl by lazy { view.findViewById<ConstraintLayout>(R.id.cashbackCl_GoodsItem) }
        private val cashbackQtyTv by lazy { view.findViewById<TextView>(R.id.cashbackQtyTv_GoodsItem) }
        private val cashbackHintIv by lazy { view.findViewById<ImageView>(R.id.cashbackHintIv_GoodsItem) }
        private val likesReservCl by lazy { view.findViewById<ConstraintLayout>(R.id.likesReservCl_GoodsItem) }
        private val likesReservIv by lazy { view.findViewById<ImageView>(R.id.likesReservIv_GoodsItem) }
        private val likesReservQtyTv by lazy { view.findViewById<TextView>(R.id.likesReservQtyTv_GoodsItem) }

        private val priceContainerCl by lazy { view.findViewById<ConstraintLayout>(R.id.priceContainerCl_GoodsItem) }
        private val dislikeIv by lazy { view.findViewById<ImageView>(R.id.dislikeIv_GoodsItem) }
        private val dislikeQtyTv by lazy { view.findViewById<TextView>(R.id.dislikeQtyTv_GoodsItem) }
        private val likeIv by lazy { view.findViewById<ImageView>(R.id.likeIv_GoodsItem) }
        private val likesQtyTv by lazy { view.findViewById<TextView>(R.id.likesQtyTv_GoodsItem) }
        private val toShopCl by lazy { view.findViewById<ConstraintLayout>(R.id.toShopCl_GoodsItem) }
        private val toShopIv by lazy { view.findViewById<ImageView>(R.id.toShopIv_GoodsItem) }
        private val toShopTv by lazy { view.findViewById<TextView>(R.id.toShopTv_GoodsItem) }

        private val descriptionTv: TextView = itemView.findViewById(R.id.descriptionTv_GoodsItem)
        private val descriptionIv by lazy { view.findViewById<ImageView>(R.id.descriptionIv_GoodsItem) }

        /**
         * Fallback texts shown when the brand or title is empty. DES_LENGTH is the character count
         * of the normalised description above which the expand icon is shown.
         */
        private val BRAND = "Brand"
        private val TITLE = "Title"
        private val DES_LENGTH = 172

        /**
         * Views are recycled, so each branch sets both the shown and the hidden state. Anything
         * left unset, such as media for an unknown type, keeps whatever the previous item put
         * there.
         */
        fun bind(position: Int) {

            val item: Item = items[position]

            // Each item needs at least one DataUrl, because the first entry's type decides the
            // media. A type other than "Image" or "Video" leaves the media views unchanged.
            val dataUrl = item.dataUrls[0]
            when (dataUrl.type) {
                "Image" -> {
                    // An empty image URL skips every media update for this card.
                    if (!TextUtils.isEmpty(dataUrl.url)) {
                        // One URL shows a single large image, in either the ordinary or the reserv
                        // view. Two or more, say three, show the thumbnail strip through
                        // loadSmallImagesContent regardless of creativeViewType.
                        if (item.dataUrls.size <= 1) {
                            imagesLl.visibility = View.GONE

                            if ((creativeViewType == null) || (creativeViewType == "Ordinary")) {
                                loadImageContent(dataUrl)
                            } else {
                                loadReservImageContent(dataUrl)
                            }

                        } else {
                            imagesLl.visibility = View.VISIBLE
                            loadSmallImagesContent(item.dataUrls)
                        }
                    }
                }
                "Video" -> {
                    val uri = dataUrl.url
                    loadVideoContent(uri)
                }
            }

            // The old price is shown only when cost is non-null and non-zero and a currency is
            // present. It gets strike-through paint in addition to the existing flags.
            if (item.cost != null && item.cost != 0.0f && item.currency != null) {
                oldPriceTv.text = Utils.getStringFromFloat(item.cost!!, getCurrency(item.currency!!))
                oldPriceTv.paintFlags = oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceTv.visibility = View.VISIBLE
            } else {
                // The text is cleared, not just hidden, so the comparison with priceTv further
                // down sees an empty string.
                oldPriceTv.text = ""
                oldPriceTv.visibility = View.GONE
            }


            // The ordinary layout shows the regular media container, brand, title, price row,
            // cashback and cart row, and hides every reserv view.
            if ((creativeViewType == null) || (creativeViewType == "Ordinary")) {

                mediaContainerGoodsLl.visibility = View.VISIBLE
                imageReservIv.visibility = View.GONE
                manufacturerTv.visibility = View.VISIBLE
                goodsNameTv.visibility = View.VISIBLE
                manufacturerReservTv.visibility = View.GONE
                goodsNameReservTv.visibility = View.GONE
                priceLl.visibility = View.VISIBLE
                cashbackCl.visibility = View.VISIBLE
                likesReservCl.visibility = View.GONE

                priceContainerCl.visibility = View.VISIBLE
                toShopCl.visibility = View.VISIBLE

                // Infa
                if (!TextUtils.isEmpty(item.brand)) {
                    manufacturerTv.text = item.brand
                } else {
                    manufacturerTv.text = BRAND
                }
                if (!TextUtils.isEmpty(item.title)) {
                    goodsNameTv.text = item.title
                } else {
                    goodsNameTv.text = TITLE
                }

                // Cost
                if (item.currency == null) {
                    priceTv.text = ""
                    priceTv.visibility = View.GONE
                } else {
                    if (item.saleCost != null && item.saleCost != 0.0f) {
                        priceTv.text =
                            Utils.getStringFromFloat(item.saleCost!!, getCurrency(item.currency!!))
                        priceTv.visibility = View.VISIBLE
                    } else if (item.cost != null && item.cost != 0.0f) {
                        priceTv.text =
                            Utils.getStringFromFloat(item.cost!!, getCurrency(item.currency!!))
                        priceTv.visibility = View.VISIBLE
                    } else {
                        priceTv.text = ""
                        priceTv.visibility = View.GONE
                    }
                }

                // если priceTv и oldPriceTv одинаковые -> oldPriceTv = ""
                if (oldPriceTv.text == priceTv.text) {
                    oldPriceTv.text = ""
                    oldPriceTv.visibility = View.GONE
                }

                // Resale
                resaleIv.setOnClickListener {
                    resaleClickListener.onClick(it)
                }

                // Likes
                // если лайкнуто
                if (item.liked) {
                    likeIv.setImageResource(R.drawable.ic_likes_active)
                    likesQtyTv.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    likeIv.setImageResource(R.drawable.ic_likes)
                    likesQtyTv.setTextColor(context.resources.getColor(R.color.gray_text3))
                }
                // количество лайков
                if (item.likesCount <= 0) {
                    likesQtyTv.text = ""
                } else {
                    likesQtyTv.text = item.likesCount.toString()
                }
                // The listener gets the like icon and count views to update. When the item bound
                // here is marked for replacement, the replacement listener is also notified with
                // the dislike views. Both listeners are given views, not the item or its position.
                likeIv.setOnClickListener {
                    likeGoodsAdapterClickListener?.onLikeGoodsAdapterClick(likeIv, likesQtyTv)
                    if (item.needReplacement == true) {
                        replacementGoodsAdapterClickListener?.onReplacementGoodsAdapterClick(
                            dislikeIv,
                            dislikeQtyTv
                        )
                    }
                }

            } else { // Condition: showReserv

                mediaContainerGoodsLl.visibility = View.GONE
                imageReservIv.visibility = View.VISIBLE
                manufacturerTv.visibility = View.GONE
                goodsNameTv.visibility = View.GONE
                manufacturerReservTv.visibility = View.VISIBLE
                goodsNameReservTv.visibility = View.VISIBLE
                priceLl.visibility = View.GONE
                cashbackCl.visibility = View.GONE
                likesReservCl.visibility = View.VISIBLE

                priceContainerCl.visibility = View.GONE
                toShopCl.visibility = View.GONE

                // Infa
                if (!TextUtils.isEmpty(item.brand)) {
                    manufacturerReservTv.text = item.brand
                } else {
                    manufacturerReservTv.text = BRAND
                }
                if (!TextUtils.isEmpty(item.title)) {
                    goodsNameReservTv.text = item.title
                } else {
                    goodsNameReservTv.text = TITLE
                }

                // Likes
                // если лайкнуто
                if (item.liked) {
                    likesReservIv.setImageResource(R.drawable.ic_goods_item_likes_active)
                } else {
                    likesReservIv.setImageResource(R.drawable.ic_goods_item_likes)
                }
                // количество лайков
                if (item.likesCount <= 0) {
                    likesReservQtyTv.text = ""
                } else {
                    likesReservQtyTv.text = item.likesCount.toString()
                }
                // Only the reserv listener is notified here, and the replacement listener is not
                // called, unlike the ordinary like click.
                likesReservIv.setOnClickListener {
                    likeReservAdapterClickListener?.onLikeReservAdapterClick(
                        likesReservIv,
                        likesReservQtyTv
                    )
                }
            }

            // Disslike
            // если нужен заменитель
            if (item.needReplacement != null) {
                if (item.needReplacement == true) {
                    dislikeIv.setImageResource(R.drawable.ic_replace_active)
                    dislikeQtyTv.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    dislikeIv.setImageResource(R.drawable.ic_replace)
                    dislikeQtyTv.setTextColor(context.resources.getColor(R.color.gray_text3))
                }
            } else {
                dislikeIv.setImageResource(R.drawable.ic_replace)
                dislikeQtyTv.setTextColor(context.resources.getColor(R.color.gray_text3))
            }

            // количество заменителей
            if (item.replacementsCount <= 0) {
                dislikeQtyTv.text = ""
            } else {
                dislikeQtyTv.text = item.replacementsCount.toString()
            }
            // This mirrors the like click. The replacement listener gets the dislike views, and if
            // the bound item is liked, the like listener is also notified with the ordinary like
            // views. This handler is attached in both layouts.
            dislikeIv.setOnClickListener {
                replacementGoodsAdapterClickListener?.onReplacementGoodsAdapterClick(
                    dislikeIv,
                    dislikeQtyTv
                )
                if (item.liked) {
                    likeGoodsAdapterClickListener?.onLikeGoodsAdapterClick(likeIv, likesQtyTv)
                }
            }


            // The menu listener is read at click time, and its lateinit must be assigned by then.
            menuTv.setOnClickListener { menuGoodsDlgClickListener.onClick(it) }

            // Add to cart
            // если товар в карзине
            if (item.cartQty != 0L) {
                toShopIv.setImageResource(R.drawable.ic_goods_added_to_cart)
                toShopTv.text = context.getString(R.string.added_to_cart)
                toShopIv.setOnClickListener(null)
            } else {
                toShopIv.setImageResource(R.drawable.ic_goods_add_to_cart)
                toShopTv.text = context.getString(R.string.add_to_cart)
                // The icon switches to added immediately on tap, before the listener runs. The
                // text is left to the listener, which receives toShopTv.
                toShopIv.setOnClickListener {
                    toShopIv.setImageResource(R.drawable.ic_goods_added_to_cart)
                    toCartGoodsAdapterClickListener?.onCartGoodsAdapterClick(toShopTv)
                }
            }

            // Cashback
            cashbackHintIv.setOnClickListener {
                cashbackHintClickListener.onClick(it)
            }

            // Description
            if (item.description == null) {
                descriptionTv.text = ""
                descriptionIv.visibility = View.GONE
            } else {
                // Newlines become spaces, and one pass collapses each pair of spaces into one. For
                // example, "a\n\n b" becomes "a   b", which becomes "a  b", so longer runs of
                // spaces shrink but are not always reduced to a single space.
                val description =
                    item.description!!.replace("\n", " ").replace("  ", " ")

                descriptionTv.visibility = View.VISIBLE
                descriptionTv.text = description
                // The expand icon appears only when the normalised text is longer than 172
                // characters. Each bind logs the decision under the tag "MyLogs", including the
                // full description.
                if (!TextUtils.isEmpty(description) && description.length > DES_LENGTH) {
                    descriptionIv.visibility = View.VISIBLE
                    Log.i(
                        "MyLogs",
                        item.uid.toString() + " : " + item.title + " : VISIBLE : " + description.length + " > " + DES_LENGTH + " : " + description
                    )
                    // The listener receives the raw description, not the normalised text shown in
                    // the card.
                    descriptionIv.setOnClickListener {
                        descriptionGoodsAdapterClickListener?.onDescriptionGoodsAdapterClick(
                            item.description!!
                        )
                    }
                } else {
                    descriptionIv.visibility = View.GONE
                    Log.i(
                        "MyLogs",
                        item.uid.toString() + " : " + item.title + " : GONE : " + description.length + " <= " + DES_LENGTH + " : " + description
                    )
                }
            }
        }

        /**
         * Each supported ISO code maps to its own string resource. Any other code, including an
         * empty one, falls back to the same resource as "RUB".
         */
        private fun getCurrency(currency: String): String {
            return when (currency) {
                "AMD" -> {
                    context.resources.getString(R.string.amd)
                }
                "KZT" -> {
                    context.resources.getString(R.string.kzt)
                }
                "RUB" -> {
                    context.resources.getString(R.string.rub)
                }
                "USD" -> {
                    context.resources.getString(R.string.ue)
                }
                "EUR" -> {
                    context.resources.getString(R.string.eur)
                }
                "GBP" -> {
                    context.resources.getString(R.string.gbr)
                }
                else -> {
                    context.resources.getString(R.string.rub)
                }
            }
        }

        /**
         * The main image is reset to the no-photo drawable, and up to the first five URLs are
         * loaded into the thumbnails. Only the first gets isFirst = true. For example, three URLs
         * fill image1Iv to image3Iv, and image4Iv and image5Iv become INVISIBLE, so they keep
         * their layout space. From bind this is only reached with two or more URLs. A size over
         * 100 matches no branch and leaves the thumbnails as they were.
         */
        private fun loadSmallImagesContent(dataUrls: List<DataUrl>) {
            imageIv.setImageDrawable(context.resources.getDrawable(R.drawable.ic_no_photo2))

            when (dataUrls.size) {
                1 -> {
                    setSmallImageData(dataUrls[0], image1Iv, null, true)
                    image2Iv.visibility = View.INVISIBLE
                    image3Iv.visibility = View.INVISIBLE
                    image4Iv.visibility = View.INVISIBLE
                    image5Iv.visibility = View.INVISIBLE
                }
                2 -> {
                    setSmallImageData(dataUrls[0], image1Iv, null, true)
                    setSmallImageData(dataUrls[1], image2Iv, null, false)
                    image3Iv.visibility = View.INVISIBLE
                    image4Iv.visibility = View.INVISIBLE
                    image5Iv.visibility = View.INVISIBLE
                }
                3 -> {
                    setSmallImageData(dataUrls[0], image1Iv, null, true)
                    setSmallImageData(dataUrls[1], image2Iv, null, false)
                    setSmallImageData(dataUrls[2], image3Iv, null, false)
                    image4Iv.visibility = View.INVISIBLE
                    image5Iv.visibility = View.INVISIBLE
                }
                4 -> {
                    setSmallImageData(dataUrls[0], image1Iv, null, true)
                    setSmallImageData(dataUrls[1], image2Iv, null, false)
                    setSmallImageData(dataUrls[2], image3Iv, null, false)
                    setSmallImageData(dataUrls[3], image4Iv, null, false)
                    image5Iv.visibility = View.INVISIBLE
                }
                in 5..100 -> {
                    setSmallImageData(dataUrls[0], image1Iv, null, true)
                    setSmallImageData(dataUrls[1], image2Iv, null, false)
                    setSmallImageData(dataUrls[2], image3Iv, null, false)
                    setSmallImageData(dataUrls[3], image4Iv, null, false)
                    setSmallImageData(dataUrls[4], image5Iv, null, false)
                }
            }
        }

        /**
         * Makes the thumbnail visible, then loads the URL with fit(), which scales the image to
         * the view's measured size, and shows ic_no_photo until the load finishes. The callback
         * receives isFirst, this holder, the DataUrl, the target view and the adapter.
         */
        private fun setSmallImageData(
            dataUrl: DataUrl,
            iv: ImageView,
            biv: ImageView?,
            isFirst: Boolean
        ) {
            iv.visibility = View.VISIBLE
            picasso!!.load(Uri.parse(dataUrl.url)).fit()
                .placeholder(com.beldaza.R.drawable.ic_no_photo).into(iv, SmallImageLoadCallback(
                    isFirst,
                    holder = SliderItemViewHolder::class.java.cast(this),
                    dataUrl = dataUrl,
                    iv = iv,
                    adapter = this@GoodsAdapter
                ))
        }

        /**
         * Removes the background from all five thumbnails at once, whatever their visibility.
         */
        internal fun clearBorders() {
            image1Iv.background = null
            image2Iv.background = null
            image3Iv.background = null
            image4Iv.background = null
            image5Iv.background = null
        }

        /**
         * Prepares the single-image state: a transparent container background, a visible spinner,
         * the main image and zoom icon, with the video views hidden. It then loads into imageIv
         * with ImageContentCallback. The spinner is not hidden here.
         */
        internal fun loadImageContent(dataUrl: DataUrl) {
            mediaContainerFl.setBackgroundColor(
                ContextCompat.getColor(
                    mediaContainerFl.context,
                    R.color.transparent
                )
            )
            progressBar.visibility = View.VISIBLE
            imageIv.visibility = View.VISIBLE
            showBigImageIv.visibility = View.VISIBLE
            videoVv.visibility = View.GONE
            playVideoFb.visibility = View.GONE

            picasso!!.load(Uri.parse(dataUrl.url)).placeholder(R.drawable.ic_no_photo2)
                .into(
                    imageIv, ImageContentCallback(
                        holder = SliderItemViewHolder::class.java.cast(this),
                        adapter = this@GoodsAdapter,
                        dataUrl = dataUrl
                    )
                )
        }

        /**
         * Unlike loadImageContent, this does not touch imageIv or the video views, and it loads
         * into imageReservIv. The visibility of imageReservIv itself is set by bind.
         */
        @SuppressLint("VisibleForTests")
        private fun loadReservImageContent(dataUrl: DataUrl) {
            mediaContainerFl.setBackgroundColor(
                ContextCompat.getColor(
                    mediaContainerFl.context,
                    R.color.transparent
                )
            )
            progressBar.visibility = View.VISIBLE
            showBigImageIv.visibility = View.VISIBLE

            picasso!!.load(Uri.parse(dataUrl.url)).placeholder(R.drawable.ic_no_photo2)
                .into(
                    imageReservIv, ReservImageLoadCallback(
                        holder = SliderItemViewHolder::class.java.cast(this),
                        adapter = this@GoodsAdapter,
                        dataUrl = dataUrl
                    )
                )
        }

        /**
         * The gray background is applied even when the URL is empty. The other video views change
         * only for a non-empty URL. The URL is never given to the VideoView here, and playback is
         * left to playVideoClickListener, which receives the button.
         */
        private fun loadVideoContent(url: String) {

            mediaContainerFl.setBackgroundColor(
                ContextCompat.getColor(
                    mediaContainerFl.context,
                    R.color.colorVideoGray
                )
            )
            if (!TextUtils.isEmpty(url)) {
                imageIv.visibility = View.GONE
                showBigImageIv.visibility = View.GONE
                progressBar.visibility = View.GONE
                videoVv.visibility = View.VISIBLE
                playVideoFb.visibility = View.VISIBLE

                playVideoFb.setOnClickListener {
                    playVideoClickListener.onClick(it)
                }
            }
        }

    }
}
