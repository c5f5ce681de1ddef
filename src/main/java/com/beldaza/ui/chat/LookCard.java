/*
 * Fills one look card's views from either of two message shapes and wires its taps to the chat's
 * listener. bind reads a tape entry or a look's data, fills in the missing picture, goods and
 * buttons, and passes everything to show, which sets the texts, counts and buttons. A LikeKeeper
 * writes each like back into the message object, so binding that message again shows it. The card
 * keeps the view and listener it was built with and looks its child views up again on every bind,
 * so the same card can be bound to another message.
 */
package com.beldaza.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldaza.R;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.ui.creators.profile.CreatorLooks;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The card of a look in the chat: who made it, its picture and description, likes, views and
 * comments, a way to its goods and its buttons. A tape entry shows the same, and the last one of a
 * tape asks for more or says enough.
 */
class LookCard {
    /**
     * The card's root view; show looks up each child view inside it on every bind.
     */
    private final View view;
    private final ChatAdapter.Listener listener;

    LookCard(View view, ChatAdapter.Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * lastTapeEntry only matters for tape messages, where it decides whether the More and End
     * buttons are added. Any message that is not a tape entry is cast to ChatMessageBotData, so
     * only these two kinds may be passed.
     */
    void bind(ChatMessage message, boolean lastTapeEntry) {
        if (message instanceof ChatMessageBotDataTape) {
            TextRecogniseResponse.TapeEntryData entry = ((ChatMessageBotDataTape) message).getTapeEntryData();
            List<TextRecogniseResponse.ContentUrl> urls = entry.getContentUrls();
            // Only the first content URL is shown; a null or empty list gives a null picture URL.
            // Goods become an empty list when hideGoods is true, which hides the goods button in
            // show.
            show(entry.getUid(), entry.getLink(), entry.getCreator(), urls == null || urls.isEmpty() ? null : urls.get(0).getUrl(),
                    entry.getDescription(), entry.getLiked(), entry.getLikesCount(), entry.getViewsCount(),
                    entry.getCommentsCount(), Boolean.TRUE.equals(entry.getHideGoods()) ? new ArrayList<>() : CreatorLooks.toItems(entry.getGoods()),
                    entry.getCreativeViewType(), tapeButtons(lastTapeEntry),
                    (like, count) -> {
                        // The like is written into the entry itself, so binding the same message
                        // again, after a scroll for example, shows the new state and count.
                        entry.setLiked(like);
                        entry.setLikesCount(count);
                    });
        } else {
            // Other messages take their look from ChatAdapter.look and keep its own buttons; goods
            // become an empty list when hidden or when the look has none.
            TextRecogniseResponse.Data data = ChatAdapter.look((ChatMessageBotData) message);
            List<TextRecogniseResponse.DataUrl> urls = data.getDataUrls();
            show(data.getUid(), data.getLink(), data.getCreator(), urls == null || urls.isEmpty() ? null : urls.get(0).getUrl(),
                    data.getDescription(), data.getLiked(), data.getLikesCount(), data.getViewsCount(),
                    data.getCommentsCount(), Boolean.TRUE.equals(data.getHideGoods()) || data.getItems() == null
                            ? new ArrayList<>() : data.getItems(),
                    data.getCreativeViewType(), data.getButtons(),
                    (like, count) -> {
                        data.setLiked(like);
                        data.setLikesCount(count);
                    });
        }
    }

    /**
     * Every part of the card is set from scratch here: visibility, texts, click listeners and the
     * button row. A reused view may still hold the previous look. The method ends by reporting the
     * look as shown.
     */
    private void show(String uid, String link, TextRecogniseResponse.ShortProfileInfo creator, String imageUrl,
                      String description, Boolean liked, Long likes, Long views, Long comments,
                      List<TextRecogniseResponse.Item> goods, String creativeViewType,
                      List<TextRecogniseResponse.Button> buttons, LikeKeeper likeKeeper) {
        Context context = view.getContext();
        TextView creatorTv = view.findViewById(R.id.creatorTv_BotDataItem);
        // A missing creator hides the name view, so no name is left over from an earlier bind.
        creatorTv.setVisibility(creator == null ? View.GONE : View.VISIBLE);
        if (creator != null) creatorTv.setText(creator.getName());
        ChatAdapter.loadImage(view.findViewById(R.id.imageIv_BotDataItem), imageUrl);
        TextView descriptionTv = view.findViewById(R.id.descriptionTv_BotDataItem);
        descriptionTv.setText(description == null ? "" : description);

        // Single-element arrays let the click lambda change the state and count, since a lambda
        // can only capture effectively final locals. A null like counts as not liked, and null
        // likes count as zero.
        boolean[] isLiked = {Boolean.TRUE.equals(liked)};
        long[] likesCount = {likes == null ? 0 : likes};
        ImageView likeIv = view.findViewById(R.id.likeIv_BotDataItem);
        TextView likesTv = view.findViewById(R.id.likesTv_BotDataItem);
        Runnable showLikes = () -> {
            likeIv.setImageResource(isLiked[0] ? R.drawable.ic_likes_active : R.drawable.ic_likes);
            likesTv.setText(String.valueOf(likesCount[0]));
        };
        showLikes.run();
        // Each tap flips the like and moves the count by one. For example, 5 likes not liked
        // becomes 6 liked, and a second tap brings it back to 5. The view is redrawn, the new
        // state is kept in the message, then the listener is told.
        likeIv.setOnClickListener(v -> {
            isLiked[0] = !isLiked[0];
            likesCount[0] += isLiked[0] ? 1 : -1;
            showLikes.run();
            likeKeeper.keep(isLiked[0], likesCount[0]);
            listener.onLikeClicked(uid, isLiked[0]);
        });
        ((TextView) view.findViewById(R.id.viewsTv_BotDataItem)).setText(
                context.getString(R.string.chat_views, views == null ? 0 : views));
        TextView commentsTv = view.findViewById(R.id.commentsTv_BotDataItem);
        commentsTv.setText(context.getString(R.string.chat_comments, comments == null ? 0 : comments));
        commentsTv.setOnClickListener(v -> listener.onCommentsClicked(uid));

        MaterialButton goodsBtn = view.findViewById(R.id.goodsBtn_BotDataItem);
        // bind never passes null goods, since it puts an empty list in their place.
        goodsBtn.setVisibility(goods.isEmpty() ? View.GONE : View.VISIBLE);
        goodsBtn.setOnClickListener(v -> listener.onGoodsClicked(uid, link, goods, creativeViewType));

        ViewGroup buttonsLl = view.findViewById(R.id.buttonsLl_BotDataItem);
        // The row is cleared first because each bind adds new buttons; without this a rebound card
        // would pile up buttons from earlier looks.
        buttonsLl.removeAllViews();
        // A look of another kind than "Ordinary" is a place to book, as the goods page shows it.
        if (!TextUtils.isEmpty(creativeViewType) && !"Ordinary".equals(creativeViewType)) {
            MaterialButton reserve = new MaterialButton(context);
            reserve.setText(R.string.cre_restaurant_title);
            reserve.setOnClickListener(v -> listener.onReservationClicked(uid,
                    creator == null ? "" : creator.getName(), creativeViewType));
            buttonsLl.addView(reserve);
        }
        if (buttons != null) {
            for (TextRecogniseResponse.Button button : buttons) {
                if (button == null || button.getText() == null) continue;
                MaterialButton b = new MaterialButton(context);
                b.setAllCaps(false);
                b.setText(button.getText());
                // The type is checked first, so a Link button never reaches the uid checks.
                // Otherwise the uid picks the tape's More or End, and any other uid is sent as a
                // slider button press.
                b.setOnClickListener(v -> {
                    if ("Link".equals(button.getType())) listener.onLinkClicked(button.getLink());
                    else if ("TapeMore".equals(button.getUid())) listener.onTapeMoreClicked();
                    else if ("TapeEnd".equals(button.getUid())) listener.onTapeEndClicked();
                    else listener.onSliderButtonClicked(button.getUid());
                });
                buttonsLl.addView(b);
            }
        }
        // This runs on every bind, including each rebind of the same look; whether a repeated view
        // is reported is left to the listener.
        listener.onFashionShown(uid);
    }

    /**
     * Keeps a like in the message, so that the card shows it again when it is bound anew.
     */
    interface LikeKeeper {
        void keep(boolean liked, long likesCount);
    }

    /**
     * Only the last entry of a tape gets buttons: More and End, with the uids TapeMore and TapeEnd
     * that the click handler in show checks for. Other entries get an immutable empty list.
     */
    private List<TextRecogniseResponse.Button> tapeButtons(boolean lastTapeEntry) {
        if (!lastTapeEntry) return Collections.emptyList();
        List<TextRecogniseResponse.Button> buttons = new ArrayList<>();
        buttons.add(new TextRecogniseResponse.Button(view.getContext().getString(R.string.chat_more), "TapeMore", null, "Simple"));
        buttons.add(new TextRecogniseResponse.Button(view.getContext().getString(R.string.chat_end), "TapeEnd", null, "Simple"));
        return buttons;
    }
}
