package com.beldaza.ui.goods.listeners

/**
 * A host that buys goods from the goods dialog; the dialog keeps it but calls nothing on it.
 */
interface BuyGoodsDialogClickListener
