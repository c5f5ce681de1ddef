/*
 * Groups the look actions that CreatorProfileActivity and CreatorTapeActivity share. Each host
 * builds one from its activity and a VoiceBotViewModel. The constructor subscribes playAudio to
 * that view model's audio LiveData, so a voice file requested through tryToPlayAudio comes back
 * and plays on the single MediaPlayer held in mediaPlayer. showGoods converts the look's goods
 * with toItems and sets this object as every listener on the GoodsDialogFragment, so the dialog's
 * clicks return here and are forwarded to the view model or to the hint flags in Utils. Hosts call
 * release in onDestroy to free the last player.
 */
package com.beldaza.ui.creators.profile;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.beldaza.App;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.goods.GoodsDialogFragment;
import com.beldaza.ui.goods.listeners.CartAddGoodsDialogClickListener;
import com.beldaza.ui.goods.listeners.GoodsItemChangedListener;
import com.beldaza.ui.goods.listeners.LikeGoodsDialogClickListener;
import com.beldaza.ui.goods.listeners.ReplacementGoodsDialogClickListener;
import com.beldaza.ui.reservation.RestaurantReservActivity;
import com.beldaza.ui.video.PlayVideoFullscreenListener;
import com.beldaza.ui.video.VideoDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the creator screens and the user's profile do with a look: open its goods in the goods dialog (likes,
 * replacements, the cart and views go to the server through the chat's view model, a good's voice
 * is played), open its comments, and book a table for a look of the reservation kind.
 */
public class CreatorLooks implements PlayVideoFullscreenListener, LikeGoodsDialogClickListener,
        ReplacementGoodsDialogClickListener, CartAddGoodsDialogClickListener, GoodsItemChangedListener {

    /**
     * Request code for showComments. CreatorTapeActivity.onActivityResult matches it to update a
     * look's comment count.
     */
    static final int COMMENTS_REQUEST = 11;

    private final AppCompatActivity activity;
    private final String hostName;
    private final VoiceBotViewModel viewModel;
    private final Utils utils = App.getUtils();
    /**
     * Null until the first audio file arrives. Each new file replaces it, so at most one player is
     * held at a time.
     */
    private MediaPlayer mediaPlayer;

    /**
     * hostName is the name GoodsDialogFragment knows the host by.
     */
    public CreatorLooks(AppCompatActivity activity, String hostName, VoiceBotViewModel viewModel) {
        this.activity = activity;
        this.hostName = hostName;
        this.viewModel = viewModel;
        // Observing with the activity as owner ties delivery to the activity's lifecycle, so audio
        // files reach playAudio only while it is active.
        viewModel.getAudioLiveData().observe(activity, this::playAudio);
    }

    /**
     * A null hideGoods counts as shown. For example, hideGoods null with two goods gives true,
     * while hideGoods TRUE gives false whatever the goods are.
     */
    public static boolean hasGoods(TextRecogniseResponse.TapeEntryData entry) {
        return !Boolean.TRUE.equals(entry.getHideGoods()) && entry.getGoods() != null && !entry.getGoods().isEmpty();
    }

    /**
     * A look is of the reservation kind when its view type is neither empty nor "Ordinary", as
     * the goods dialog tells them apart.
     */
    static boolean isReservation(TextRecogniseResponse.TapeEntryData entry) {
        // For example, a view type of "Table" gives true, while null, "" or "Ordinary" give false.
        return !TextUtils.isEmpty(entry.getCreativeViewType()) && !"Ordinary".equals(entry.getCreativeViewType());
    }

    public void showGoods(TextRecogniseResponse.TapeEntryData entry) {
        // A null view type is passed as an empty string, which isReservation also reads as not a
        // reservation.
        GoodsDialogFragment dialog = GoodsDialogFragment.Companion.newInstance(toItems(entry.getGoods()), hostName,
                entry.getUid(), entry.getCreativeViewType() == null ? "" : entry.getCreativeViewType());
        // All five dialog callbacks point back to this object and are set before show, so the
        // dialog has them from the start.
        dialog.playVideoFullscreenListener = this;
        dialog.likeGoodsDialogClickListener = this;
        dialog.replacementGoodsDialogClickListener = this;
        dialog.cartAddAddGoodsDialogClickListener = this;
        dialog.goodsItemChangedListener = this;
        dialog.setShareLink(entry.getLink());
        dialog.show(activity.getSupportFragmentManager(), GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG);
    }

    void showComments(String fashionUid) {
        // The result goes to the host's onActivityResult with COMMENTS_REQUEST; only
        // CreatorTapeActivity acts on it.
        activity.startActivityForResult(new Intent(activity, CommentsActivity.class)
                .putExtra(CommentsActivity.FASHION_UID, fashionUid), COMMENTS_REQUEST);
    }

    void reserveTable(String fashionUid, String name, String type) {
        // RestaurantReservActivity receives the look uid, a display name and the reservation type
        // under these three keys.
        activity.startActivity(new Intent(activity, RestaurantReservActivity.class)
                .putExtra("fashionUid", fashionUid).putExtra("name", name).putExtra("type", type));
    }

    public void release() {
        // Called from the hosts' onDestroy to free the player that playAudio last created.
        if (mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * The goods of a tape entry in the form the goods dialog shows.
     */
    public static List<TextRecogniseResponse.Item> toItems(List<TextRecogniseResponse.Good> goods) {
        // Always returns a new list, which is empty when goods is null.
        List<TextRecogniseResponse.Item> items = new ArrayList<>();
        if (goods == null) return items;
        for (TextRecogniseResponse.Good good : goods) {
            // Null goods are skipped, so the result can be shorter than the input: [g1, null, g2]
            // gives two items.
            if (good == null) continue;
            List<TextRecogniseResponse.DataUrl> urls = new ArrayList<>();
            if (good.getContentUrls() != null) {
                for (TextRecogniseResponse.ContentUrl url : good.getContentUrls()) {
                    // Each content URL is copied into a DataUrl with its type, URL and preview,
                    // plus an empty list in the third slot.
                    urls.add(new TextRecogniseResponse.DataUrl(url.getType(), url.getUrl(), new ArrayList<>(), url.getPreview()));
                }
            }
            // Fields that a tape good does not carry are filled with null, empty lists and 0L.
            items.add(new TextRecogniseResponse.Item(good.getUid(), good.getLiked(), good.getDescription(), null,
                    urls, new ArrayList<>(), new ArrayList<>(), good.getViewsCount(), good.getLikesCount(),
                    good.getNeedReplacement(), good.getReplacementsCount(), good.getCost(), good.getSaleCost(),
                    good.getBrand(), good.getTitle(), good.getLink(), good.getCurrency(), good.getHasSize(),
                    good.getCanBuy(), 0L));
        }
        return items;
    }

    private void playAudio(File file) {
        // A null file, which the LiveData may carry, is ignored.
        if (file == null) return;
        try {
            // The previous player is released before a new one is made, so a new voice stops the
            // old one.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(activity, Uri.fromFile(file));
            // prepareAsync returns at once, and the prepared listener starts playback when the
            // source is ready.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Errors from setDataSource or prepare are only logged. The new, unprepared player
            // stays in mediaPlayer until the next call or release.
            Log.i("MyLogs", "CreatorLooks: playAudio(): " + e);
        }
    }

    @Override
    public void onPlayVideoFullScreenReceived(@NonNull String uri) {
        // Full-screen video opens in its own dialog on the host's fragment manager.
        VideoDialogFragment.Companion.newInstance(uri).show(activity.getSupportFragmentManager(), "VIDEO_DIALOG_FRAGMENT_TAG");
    }

    @Override
    public void onLikeGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean like) {
        viewModel.likeGoods(fashionUid, uid, like);
    }

    @Override
    public boolean checkLikeHintWasShown() {
        // The dialog checks and then marks the like hint through this pair, which uses one fixed
        // key in Utils.
        return utils.checkFlag("like_hint_was_shown");
    }

    @Override
    public void setLikesHintWasShown() {
        utils.setHintFlag("like_hint_was_shown");
    }

    @Override
    public void onReplacementGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean replacement) {
        viewModel.replaceGoods(fashionUid, uid, replacement);
    }

    @Override
    public boolean checkReplacementHintWasShown() {
        // Same pattern as the like hint, under its own key.
        return utils.checkFlag("replacement_hint_was_shown");
    }

    @Override
    public void setReplacementHintWasShown() {
        utils.setHintFlag("replacement_hint_was_shown");
    }

    @Override
    public void onCartAddGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean addToCart) {
        // The cart is keyed by the good's uid only; fashionUid is not used.
        viewModel.cartAddRemove(uid, addToCart);
    }

    @Override
    public void onGoodsViewed(@NonNull String fashionUid, @NonNull String goodsUid) {
        viewModel.sendOnGoodsViewed(fashionUid, goodsUid);
    }

    @Override
    public void tryToPlayAudio(@NonNull String descriptionVoice) {
        // An empty voice text asks for nothing. Otherwise the file comes back through the observer
        // set in the constructor.
        if (!TextUtils.isEmpty(descriptionVoice)) viewModel.getAudio(descriptionVoice);
    }
}
