/*
 * Shows recognised goods items as pages of a pager inside a dialog and routes each tap on a page
 * to the host screen. newInstance stores the items, a host name, the look uid and a view type, and
 * onViewCreated then builds a GoodsAdapter over those items and wires every adapter callback, with
 * the pager's current page deciding which item a tap acts on. Likes, replacements and cart
 * additions change the shared item objects in place and are reported through listeners the host
 * assigns. The host name string picks which activity type the nested dialogs are shown on and
 * which purchase screen opens, while onStart resyncs cart counts from values kept in App.utils.
 */
package com.beldaza.ui.goods

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.beldaza.App
import com.beldaza.R
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.beldaza.databinding.FragmentGoodsDialogBinding
import com.beldaza.ui.chat.MainActivity
import com.beldaza.ui.chat.controls.FashionMenuFragment
import com.beldaza.ui.creators.profile.CreatorProfileActivity
import com.beldaza.ui.creators.profile.CreatorTapeActivity
import com.beldaza.ui.dialog.DescriptionDlgFragment
import com.beldaza.ui.dialog.HintsDlgFragment
import com.beldaza.ui.goods.adapter.GoodsAdapter
import com.beldaza.ui.goods.buy.BuyGoodsActivity
import com.beldaza.ui.goods.buy.CartActivity
import com.beldaza.ui.goods.listeners.BuyGoodsDialogClickListener
import com.beldaza.ui.goods.listeners.CartAddGoodsDialogClickListener
import com.beldaza.ui.goods.listeners.CartGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.DescriptionGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.GoodsItemChangedListener
import com.beldaza.ui.goods.listeners.ImageZoomListener
import com.beldaza.ui.goods.listeners.LikeGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.LikeGoodsDialogClickListener
import com.beldaza.ui.goods.listeners.LikeReservAdapterClickListener
import com.beldaza.ui.goods.listeners.ReplacementGoodsAdapterClickListener
import com.beldaza.ui.goods.listeners.ReplacementGoodsDialogClickListener
import com.beldaza.ui.goods.zoomImage.ZoomImageDialogFragment
import com.beldaza.ui.userProfile.UserProfileActivity
import com.beldaza.ui.video.PlayVideoFullscreenListener

/**
 * The like and replacement listeners are read without an initialisation check while the view is
 * set up, so the host must assign them before the view is created. The video listener is also read
 * without a check, on its first tap.
 */
class GoodsDialogFragment : DialogFragment() {

    companion object {

        /**
         * Host names compared by string equality with activityName. Any name that matches none of
         * the first three falls to the CreatorProfileActivity branch when a nested dialog is
         * shown.
         */
        private const val MAIN_ACT = "MainActivity"
        private const val CREATOR_PROFILE = "CreatorProfileActivity"
        private const val USER_PROFILE_NEW = "UserProfileNewActivity"
        private const val CREATOR_TAPE = "CreatorTapeActivity"
        private const val DESCRIPTION_DLG = "DescriptionDlgFragment"

        const val SLIDER_DIALOG_FRAGMENT_TAG = "SLIDER_DIALOG_FRAGMENT"

        /**
         * Bundle key under which onCreateView looks for a restored list of items.
         */
        const val ITEMS_LIST_KEY = "ITEMS_LIST_KEY"

        fun newInstance(
            items: List<TextRecogniseResponse.Item>, activityName: String,
            fashionUid: String, creativeViewType: String
        ): GoodsDialogFragment {
            // Values go into fields, not an arguments bundle, so they exist only on this instance.
            // toList copies the list itself but not the Item objects, so like and cart edits made
            // here also show in the caller's items.
            val fragment = GoodsDialogFragment()
            fragment.items = items.toList()
            fragment.activityName = activityName
            fragment.fashionUid = fashionUid
            fragment.creativeViewType = creativeViewType
            return fragment
        }
    }

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and the getter below throws outside that span.
     */
    private var _binding: FragmentGoodsDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Last toggled like state, shared by the main like button and the reserve-like button.
     */
    private var likeFlag = false
    /**
     * True once the like hint has been shown. It is loaded from the like listener during setup and
     * set again by showHintsDialog, so the hint appears at most once per dialog.
     */
    private var likeHintFlag = false
    /**
     * Last toggled replacement state.
     */
    private var replacementFlag = false
    /**
     * True once the replacement hint has been shown. It follows the same load-and-set rules as
     * likeHintFlag, through the replacement listener.
     */
    private var replacementHintFlag = false

    /*
    A counter of goods added to the cart
     */
    var cartQty = 0

    /**
     * Must be set by newInstance or by a restored bundle. onViewCreated dismisses when it is still
     * unset.
     */
    private lateinit var items: List<TextRecogniseResponse.Item>
    private lateinit var activityName: String
    private lateinit var fashionUid: String
    private lateinit var creativeViewType: String

    /**
     * Created in setupViews. onStart reads it to resync cart counts, so it has to be built before
     * onStart runs.
     */
    lateinit var adapter: GoodsAdapter

    lateinit var playVideoFullscreenListener: PlayVideoFullscreenListener
    lateinit var cartAddAddGoodsDialogClickListener: CartAddGoodsDialogClickListener
    lateinit var likeGoodsDialogClickListener: LikeGoodsDialogClickListener
    lateinit var replacementGoodsDialogClickListener: ReplacementGoodsDialogClickListener
    lateinit var buyGoodsDialogClickListener: BuyGoodsDialogClickListener
    /**
     * Optional. Page-change reporting and audio playback only happen when this has been assigned.
     */
    lateinit var goodsItemChangedListener: GoodsItemChangedListener

    /**
     * When set, the close button calls this instead of dismissing, so closing is left to the host.
     */
    var completionListener: (() -> Unit)? = null

    /** The look's link, shared from its menu. */
    var shareLink: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog framework adds the root view to the
        // window.
        _binding = FragmentGoodsDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        // A restored item list replaces the one passed to newInstance. A missing key or a null
        // list keeps the current value.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ITEMS_LIST_KEY)) {
                val incomingList =
                    savedInstanceState.getParcelableArrayList<TextRecogniseResponse.Item>(
                        ITEMS_LIST_KEY
                    )
                if (incomingList != null) {
                    items = incomingList.toList()
                }
            }
        }
        // showsDialog is false when the fragment is embedded rather than shown as a dialog, and
        // then there is no dialog window to configure.
        if (showsDialog) {
            dialog?.window?.apply {
                // A window feature has to be requested before content is set on the window, which
                // is why this runs here and not in onStart.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            // Taps outside the dialog do not close it.
            dialog?.setCanceledOnTouchOutside(false)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        val r = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
        dialog?.window?.apply {
            // Full screen width and content height. The transparent window background leaves only
            // the layout's own background visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Another screen raises this flag in App.utils when the cart changes. The dialog only
        // re-reads cart data when the flag is set.
        var updateFlag = App.utils.getBooleanValue("cart_update_flag")
        if (updateFlag) {
            // The flag is cleared before the resync, so later onStart calls skip it until the flag
            // is raised again.
            App.utils.setBooleanValue("cart_update_flag", false)
            // Stored total count for the badge. Zero hides the badge.
            cartQty = App.utils.getIntValue("cart_qty_adapter")
            if (cartQty == 0) {
                binding.goodsInCartQtyTvGoodsDialogFrag.visibility = View.GONE
            } else {
                binding.goodsInCartQtyTvGoodsDialogFrag.visibility = View.VISIBLE
                binding.goodsInCartQtyTvGoodsDialogFrag.text = cartQty.toString()
            }
            // Each adapter item is reset to 0 and then takes the qty of every stored entry whose
            // uid matches. For example, entries (A,2),(B,1) over items A and C give A=2 and C=0.
            // With duplicate uids, the last match wins. A non-null entry with a null uid or qty
            // throws.
            var cartGoods = App.utils.getUidQtyList("cart_qty_str")
            for (item in adapter.items) {
                item.cartQty = 0
                for (uidQtyDto in cartGoods) {
                    if (uidQtyDto != null && uidQtyDto.uid!!.contentEquals(item.uid)) {
                        item.cartQty = uidQtyDto.qty!!
                    }
                }
            }
            // Rebinds every page, because any number of items may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the window background to transparent again once the dialog and its window exist.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog the system recreates has lost what newInstance and its host set, so it closes.
        if (!::items.isInitialized) return dismiss()
        // Runs only when items is set, so every callback below can index items by the pager
        // position.
        setupViews()
    }

    private fun setupViews() {
        /* Scroll limitations of max height of the dialog fragment view */
        val display: Display? = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val heightDisplay = size.y
        // Limits the scroll area to 90% of the display height, so a 2400 px display gives 2160 px.
        // When there is no activity, size stays 0.
        binding.scroll.setMaxHeightDensity(((heightDisplay * 0.9).toInt()))

        binding.closeIbGoodsDialogFrag.setOnClickListener {
            // A completionListener replaces dismissal entirely.
            if (completionListener == null) dismiss() else completionListener?.invoke()
        }
        adapter = GoodsAdapter()
        adapter.items = items
        adapter.creativeViewType = creativeViewType
        // items is handed to the adapter as the same list, so the pager position used in callbacks
        // indexes the same item the page shows.
        binding.goodsDlgViewPager.adapter = adapter

        // Opens the look menu on the activity's fragment manager, passing shareLink, which may be
        // null.
        adapter.menuGoodsDlgClickListener = View.OnClickListener {
            val view = dialog?.window?.decorView
            if (activity != null) {
                val existingFragment =
                    requireActivity().supportFragmentManager.findFragmentByTag("FashionMenuFragment")
                // The tag lookup keeps repeated taps from stacking a second menu while one is
                // already added.
                if (existingFragment == null || !existingFragment.isAdded) {
                    val fashionMenuFragment = FashionMenuFragment.newInstance("Goods", shareLink)
                    fashionMenuFragment.show(
                        requireActivity().supportFragmentManager,
                        "FashionMenuFragment"
                    )
                } else {
                    return@OnClickListener
                }
            }
        }

        // Only items of type "Image" with a non-empty url open the zoom view. It receives the
        // dialog's decor width and height, which are null when there is no window, and the bitmap
        // already loaded on the page.
        adapter.setImageZoomListener(object : ImageZoomListener {

            override fun onZoomChangeActionReceived(
                dataUrl: TextRecogniseResponse.DataUrl,
                drawable: Bitmap?
            ) {
                val view = dialog?.window?.decorView
                if (activity != null) {
                    if (dataUrl.type != null) {
                        if (dataUrl.type == "Image" && !TextUtils.isEmpty(dataUrl.url)) {
                            var width = view?.width
                            var height = view?.height
                            val newFragment =
                                ZoomImageDialogFragment.newInstance(dataUrl, width, height, drawable)
                            // Picks the host activity type from activityName. The cast throws if
                            // the actual activity is of a different class.
                            if (activityName == MAIN_ACT) {
                                newFragment.show(
                                    (activity as MainActivity).supportFragmentManager,
                                    "ZOOM_IMAGE_DIALOG_FRAGMENT"
                                )
                            } else if (activityName == CREATOR_TAPE) {
                                newFragment.show(
                                    (activity as CreatorTapeActivity).supportFragmentManager,
                                    "ZOOM_IMAGE_DIALOG_FRAGMENT"
                                )
                            } else if (activityName == USER_PROFILE_NEW) {
                                newFragment.show(
                                    (activity as UserProfileActivity).supportFragmentManager,
                                    "ZOOM_IMAGE_DIALOG_FRAGMENT"
                                )
                            } else {
                                newFragment.show(
                                    (activity as CreatorProfileActivity).supportFragmentManager,
                                    "ZOOM_IMAGE_DIALOG_FRAGMENT"
                                )
                            }
                        }
                    }
                }
            }

        })
        // Plays the first data url of the current item, so the item needs at least one entry in
        // dataUrls.
        adapter.playVideoClickListener = View.OnClickListener {
            val currentItem = binding.goodsDlgViewPager.currentItem
            val uri = items[currentItem].dataUrls[0].url
            playVideoFullscreenListener.onPlayVideoFullScreenReceived(uri)
        }
        adapter.resaleClickListener = View.OnClickListener {
            showHintsDialog("Resale")
        }
        adapter.cashbackHintClickListener = View.OnClickListener {
            showHintsDialog("Cashback")
        }
        // Badge tap. For buyable items, MainActivity opens the cart, the other three known hosts
        // open the purchase screen for this item, and any other host name does nothing. For other
        // items, item.link opens in a browser.
        binding.goodsInCartQtyTvGoodsDialogFrag.setOnClickListener {
            var position = binding.goodsDlgViewPager.currentItem
            var item = items[position]
            var canBuy = item.canBuy
            if (canBuy) {
                val view = dialog?.window?.decorView
                if (activity != null) {
                    if (activityName == MAIN_ACT) {
                        val context = (activity as MainActivity).applicationContext
                        val intent = Intent(context, CartActivity::class.java)
                        intent.putExtra("fashionUid", fashionUid)
                        intent.putExtra("uid", item.uid)
                        intent.putExtra("hasSize", item.hasSize)
                        startActivity(intent)
                    }
                    if (activityName == CREATOR_TAPE) {
                        val context = (activity as CreatorTapeActivity).applicationContext
                        val intent = Intent(context, BuyGoodsActivity::class.java)
                        intent.putExtra("fashionUid", fashionUid)
                        intent.putExtra("uid", item.uid)
                        intent.putExtra("hasSize", item.hasSize)
                        startActivity(intent)
                    }
                    if (activityName == USER_PROFILE_NEW) {
                        val context = (activity as UserProfileActivity).applicationContext
                        val intent = Intent(context, BuyGoodsActivity::class.java)
                        intent.putExtra("fashionUid", fashionUid)
                        intent.putExtra("uid", item.uid)
                        intent.putExtra("hasSize", item.hasSize)
                        startActivity(intent)
                    }
                    if (activityName == CREATOR_PROFILE) {
                        val context = (activity as CreatorProfileActivity).applicationContext
                        val intent = Intent(context, BuyGoodsActivity::class.java)
                        intent.putExtra("fashionUid", fashionUid)
                        intent.putExtra("uid", item.uid)
                        intent.putExtra("hasSize", item.hasSize)
                        startActivity(intent)
                    }
                }
            } else {
                if (!TextUtils.isEmpty(item.link)) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    // Here `view` is the fragment's root view, because the local decor view only
                    // exists in the buyable branch. No link opens when the root view is null.
                    view?.context?.startActivity(i)
                }
            }
        }

        // Initial badge state, from whatever cartQty holds when the view is built.
        if (cartQty == 0) {
            binding.goodsInCartQtyTvGoodsDialogFrag.visibility = View.GONE
        } else {
            binding.goodsInCartQtyTvGoodsDialogFrag.visibility = View.VISIBLE
            binding.goodsInCartQtyTvGoodsDialogFrag.text = cartQty.toString()
        }

        // Adds the current page's item to the cart once. For example, a counter of 2 becomes 3,
        // item.cartQty becomes 1, and the badge shows 3.
        adapter.setCartGoodsAdapterClickListener(object : CartGoodsAdapterClickListener {
            override fun onCartGoodsAdapterClick(toCartTv: TextView) {
                var position = binding.goodsDlgViewPager.currentItem
                var item = items[position]
                var canBuy = item.canBuy
                if (canBuy) {
                    // An item already in the cart is ignored, so repeated taps never count it
                    // twice.
                    if (item.cartQty > 0) return
                    toCartTv.text = resources.getString(R.string.added_to_cart)
                    cartQty++
                    item.cartQty = 1
                    binding.goodsInCartQtyTvGoodsDialogFrag.text = cartQty.toString()
                    binding.goodsInCartQtyTvGoodsDialogFrag.visibility = View.VISIBLE
                    // The local counter and badge change even without a listener. Only the report
                    // to the host needs one.
                    if (this@GoodsDialogFragment::cartAddAddGoodsDialogClickListener.isInitialized) {
                        val addToCart = true
                        cartAddAddGoodsDialogClickListener.onCartAddGoodsDialogClicked(
                            fashionUid,
                            item.uid,
                            addToCart
                        )
                    }
                } else {
                    // Non-buyable items open their external link through the fragment's root view
                    // context instead.
                    if (!TextUtils.isEmpty(item.link)) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                        view?.context?.startActivity(i)
                    }
                }
            }

        })
        // Shop button. Buyable items open the purchase screen only when the host is MainActivity,
        // while non-buyable items open their link.
        adapter.toShopClickListener = View.OnClickListener {
            var position = binding.goodsDlgViewPager.currentItem
            var item = items[position]
            var canBuy = item.canBuy
            if (canBuy) {
                val view = dialog?.window?.decorView
                if (activity != null) {
                    if (activityName == MAIN_ACT) {
                        val context = (activity as MainActivity).applicationContext
                        val intent = Intent(context, BuyGoodsActivity::class.java)
                        intent.putExtra("fashionUid", fashionUid)
                        intent.putExtra("uid", item.uid)
                        intent.putExtra("hasSize", item.hasSize)
                        startActivity(intent)
                    }
                }
            } else {
                if (!TextUtils.isEmpty(item.link)) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    view?.context?.startActivity(i)
                }
            }
        }
        // Reads once whether the replacement hint was already shown. The call throws when the host
        // has not assigned this listener.
        replacementHintFlag = replacementGoodsDialogClickListener.checkReplacementHintWasShown()
        adapter.setReplacementGoodsAdapterClickListener(object :
            ReplacementGoodsAdapterClickListener {
            override fun onReplacementGoodsAdapterClick(
                replacementIv: ImageView,
                replacementQtyTv: TextView
            ) {
                // Toggles the current item's replacement mark and moves its count with it. For
                // example, 3 unmarked becomes 4 marked, and tapping again returns to 3 unmarked. A
                // null count throws at the `!!`.
                var position = binding.goodsDlgViewPager.currentItem
                var item = items[position]
                replacementFlag = item.needReplacement
                replacementFlag = !replacementFlag
                item.needReplacement = replacementFlag

                var replCount = item.replacementsCount
                item.replacementsCount = if (replacementFlag) replCount!! + 1 else replCount!! - 1
                if (replacementFlag) {
                    replacementIv.setImageResource(R.drawable.ic_replace_active)
                    replacementQtyTv.setTextColor(resources.getColor(R.color.white))
                } else {
                    replacementIv.setImageResource(R.drawable.ic_replace)
                    replacementQtyTv.setTextColor(resources.getColor(R.color.gray_text3))
                }
                // A count of zero or below shows an empty label instead of a number.
                if (item.replacementsCount <= 0) {
                    replacementQtyTv.text = ""
                } else {
                    replacementQtyTv.text = item.replacementsCount.toString()
                }

                if (this@GoodsDialogFragment::replacementGoodsDialogClickListener.isInitialized) {
                    val uid = item.uid
                    replacementGoodsDialogClickListener.onReplacementGoodsDialogClicked(
                        fashionUid,
                        uid,
                        replacementFlag
                    )
                    // The hint is shown only when marking, not unmarking, and only if it was not
                    // shown before. showHintsDialog then sets the flag and persists it through the
                    // listener.
                    if (replacementFlag) {
                        if (!replacementHintFlag) {
                            showHintsDialog("Dislike")
                        }
                    }
                }
            }

        })

        // Reads once whether the like hint was already shown. The call throws when the host has
        // not assigned this listener.
        likeHintFlag = likeGoodsDialogClickListener.checkLikeHintWasShown()
        adapter.setLikeGoodsAdapterClickListener(object : LikeGoodsAdapterClickListener {
            override fun onLikeGoodsAdapterClick(likeIv: ImageView, likesQtyTv: TextView) {
                // Toggles the current item's like and its count in place. For example, 5 unliked
                // becomes 6 liked and shows "6", and tapping again returns to 5. A null count
                // throws at the `!!`.
                var position = binding.goodsDlgViewPager.currentItem
                var item = items[position]
                likeFlag = item.liked
                likeFlag = !likeFlag
                item.liked = likeFlag

                var likesCount = item.likesCount
                item.likesCount = if (likeFlag) likesCount!! + 1 else likesCount!! - 1
                if (likeFlag) {
                    likeIv.setImageResource(R.drawable.ic_likes_active)
                    likesQtyTv.setTextColor(resources.getColor(R.color.white))
                } else {
                    likeIv.setImageResource(R.drawable.ic_likes)
                    likesQtyTv.setTextColor(resources.getColor(R.color.gray_text3))
                }
                if (item.likesCount <= 0) {
                    likesQtyTv.text = ""
                } else {
                    likesQtyTv.text = item.likesCount.toString()
                }

                if (this@GoodsDialogFragment::likeGoodsDialogClickListener.isInitialized) {
                    val uid = item.uid
                    likeGoodsDialogClickListener.onLikeGoodsDialogClicked(fashionUid, uid, likeFlag)
                    if (likeFlag) {
                        if (!likeHintFlag) {
                            showHintsDialog("Like")
                        }
                    }
                }
            }

        })

        // Second like control with its own icons. The label colour stays the same and no hint is
        // shown, but it changes the same item fields and reports to the same listener as the main
        // like button.
        adapter.setLikeReservAdapterClickListener(object : LikeReservAdapterClickListener {
            override fun onLikeReservAdapterClick(likeIv: ImageView, likesQtyTv: TextView) {
                var position = binding.goodsDlgViewPager.currentItem
                var item = items[position]
                likeFlag = item.liked
                likeFlag = !likeFlag
                item.liked = likeFlag

                var likesCount = item.likesCount
                item.likesCount = if (likeFlag) likesCount!! + 1 else likesCount!! - 1
                if (likeFlag) {
                    likeIv.setImageResource(R.drawable.ic_goods_item_likes_active)
                } else {
                    likeIv.setImageResource(R.drawable.ic_goods_item_likes)
                }
                if (item.likesCount <= 0) {
                    likesQtyTv.text = ""
                } else {
                    likesQtyTv.text = item.likesCount.toString()
                }

                if (this@GoodsDialogFragment::likeGoodsDialogClickListener.isInitialized) {
                    val uid = item.uid
                    likeGoodsDialogClickListener.onLikeGoodsDialogClicked(fashionUid, uid, likeFlag)
                }
            }

        })

        adapter.setDescriptionGoodsAdapterClickListener(object :
            DescriptionGoodsAdapterClickListener {
            // An empty description opens nothing. Otherwise the text is shown in a separate dialog
            // on the host activity.
            override fun onDescriptionGoodsAdapterClick(description: String) {
                val view = dialog?.window?.decorView
                if (activity != null) {
                    if (!TextUtils.isEmpty(description)) {
                        val newFragment = DescriptionDlgFragment.newInstance(description)
                        if (activityName == MAIN_ACT) {
                            newFragment.show(
                                (activity as MainActivity).supportFragmentManager,
                                DESCRIPTION_DLG
                            )
                        } else if (activityName == CREATOR_TAPE) {
                            newFragment.show(
                                (activity as CreatorTapeActivity).supportFragmentManager,
                                DESCRIPTION_DLG
                            )
                        } else if (activityName == USER_PROFILE_NEW) {
                            newFragment.show(
                                (activity as UserProfileActivity).supportFragmentManager,
                                DESCRIPTION_DLG
                            )
                        } else {
                            newFragment.show(
                                (activity as CreatorProfileActivity).supportFragmentManager,
                                DESCRIPTION_DLG
                            )
                        }
                    }
                }
            }

        })

        binding.goodsDlgViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each newly selected page reports its item as viewed and asks the host to play the
            // item's voice description when it has one. Without goodsItemChangedListener, neither
            // happens.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (this@GoodsDialogFragment::goodsItemChangedListener.isInitialized) {
                    val goodsUid = items[position].uid
                    doOnGoodsViewed(goodsUid)

                    val descriptionVoice = items[position].descriptionVoice
                    if (descriptionVoice != null) {
                        goodsItemChangedListener.tryToPlayAudio(descriptionVoice)
                    }
                }
            }
        })

        // Links the page indicator to the pager after its adapter is set, so it has pages to
        // count.
        binding.circleIndicatorHorizontal.setViewPager(binding.goodsDlgViewPager)

    }

    /**
     * Reports which item of this look was viewed.
     */
    private fun doOnGoodsViewed(goodsUid: String) {
        goodsItemChangedListener.onGoodsViewed(fashionUid, goodsUid)
    }

    /**
     * Builds a hint dialog for one of four tags. "Like" and "Dislike" also mark their hint as
     * shown, both in this fragment and through the host listener. "Resale" passes an empty
     * infoFor, and an unknown tag shows empty text.
     */
    private fun showHintsDialog(tag: String) {
        var text = ""
        var infoFor = ""
        when (tag) {
            "Resale" -> {
                text = getString(R.string.hint_resale)
            }
            "Like" -> {
                likeHintFlag = true
                text = getString(R.string.hint_like)
                likeGoodsDialogClickListener.setLikesHintWasShown()
                infoFor = "Like"
            }
            "Dislike" -> {
                replacementHintFlag = true
                text = getString(R.string.hint_dislike)
                replacementGoodsDialogClickListener.setReplacementHintWasShown()
                infoFor = "Dislike"
            }
            "Cashback" -> {
                text = getString(R.string.hint_cashback)
                infoFor = "Cashback"
            }
        }
        val view = dialog?.window?.decorView
        if (activity != null) {
            val newFragment = HintsDlgFragment.newInstance(text, infoFor)
            // The hint opens on the host activity's fragment manager, chosen by activityName with
            // the same casts as the zoom and description dialogs.
            if (activityName == MAIN_ACT) {
                newFragment.show(
                    (activity as MainActivity).supportFragmentManager,
                    "HintsDlgFragment"
                )
            } else if (activityName == CREATOR_TAPE) {
                newFragment.show(
                    (activity as CreatorTapeActivity).supportFragmentManager,
                    "HintsDlgFragment"
                )
            } else if (activityName == USER_PROFILE_NEW) {
                newFragment.show(
                    (activity as UserProfileActivity).supportFragmentManager,
                    "HintsDlgFragment"
                )
            } else {
                newFragment.show(
                    (activity as CreatorProfileActivity).supportFragmentManager,
                    "HintsDlgFragment"
                )
            }
        }

    }

}
