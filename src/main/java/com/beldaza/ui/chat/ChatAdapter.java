/*
 * Turns the chat's message list into rows of ten view types, plus one trailing dots row while
 * waiting is true. getItemViewType maps each message class to a type, and data or flight messages
 * without content fall to NONE, an empty Space. onCreateViewHolder inflates the layout for each
 * type, and onBindViewHolder fills it from the message at that position, wiring its taps to the
 * Listener. New messages are added at the end and older ones at the start, so prepending history
 * shifts the positions of existing rows. bindTicket is public and static so that other screens can
 * fill the same flight ticket layout.
 */
package com.beldaza.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageAppNotification;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotAudio;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotLocation;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotPayment;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotVideo;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserText;
import com.beldaza.databinding.ItemChatAppNotificationBinding;
import com.beldaza.databinding.ItemChatMessageButtonsViewBinding;
import com.beldaza.databinding.ItemChatMessageTempBinding;
import com.beldaza.databinding.ItemChatMessageUserImageBinding;
import com.beldaza.databinding.ItemChatMessageUserTextBinding;
import com.beldaza.databinding.ItemFlightTicketBinding;
import com.beldaza.utils.utils_kt.SpannableUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages, one holder per kind: the user's text, data and picture; the bot's text with
 * its keyboard rows, picture, video, audio, place, look (slider, creative, tape entry), flight and
 * payment; the app's notices; and the three dots while the bot answers. Unknown messages take no
 * room.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * What the chat does with the taps on its messages.
     */
    public interface Listener {
        /**
         * Receives the tapped keyboard button's label, or the key of a custom tag tapped in the
         * bot's text.
         */
        void onActionClicked(String text);

        void onLinkClicked(String url);

        void onSliderButtonClicked(String uid);

        void onLikeClicked(String fashionUid, boolean like);

        void onFashionShown(String fashionUid);

        void onGoodsClicked(String fashionUid, String link, List<TextRecogniseResponse.Item> items, String creativeViewType);

        void onCommentsClicked(String fashionUid);

        void onReservationClicked(String fashionUid, String name, String type);

        void onTapeMoreClicked();

        void onTapeEndClicked();

        /**
         * Receives the video message's URL, read at the moment of the tap.
         */
        void onVideoClicked(String url);

        void onAudioClicked(String url);

        /**
         * Receives the location message's latitude and longitude, as strings.
         */
        void onPlaceClicked(String latitude, String longitude);

        /**
         * Receives the same flight object the ticket row was bound with.
         */
        void onFlightClicked(TextRecogniseResponse.Flight flight);
    }

    /**
     * View type ids. TEMP is returned only for the one position past the last message, and NONE
     * for anything that cannot be shown.
     */
    static final int USER_TEXT = 1, USER_IMAGE = 2, BOT_TEXT = 3, BOT_IMAGE = 4, BOT_MEDIA = 5,
            BOT_DATA = 6, BOT_FLIGHT = 7, NOTICE = 8, TEMP = 9, NONE = 10;

    /**
     * getMessages returns this list itself, so any outside change to it must be followed by
     * matching notify calls.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private final Listener listener;
    /**
     * True while the dots row exists; that row always sits at index messages.size().
     */
    private boolean waiting;

    public ChatAdapter(Listener listener) {
        this.listener = listener;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    /**
     * Appends the new messages and reports the inserted range from the old size. For example, with
     * 5 messages and 2 new ones, positions 5 and 6 are inserted, and a waiting dots row moves from
     * 5 to 7.
     */
    public void addMessages(List<? extends ChatMessage> newMessages) {
        int start = messages.size();
        messages.addAll(newMessages);
        notifyItemRangeInserted(start, newMessages.size());
        // The entry that was last may no longer be the last of its feed.
        if (start > 0) notifyItemChanged(start - 1);
    }

    /**
     * Prepends, so every existing row, including the dots, shifts down by the list's size; for
     * example, 3 older messages move the old first row from 0 to 3.
     */
    public void addOlderMessages(List<? extends ChatMessage> olderMessages) {
        messages.addAll(0, olderMessages);
        notifyItemRangeInserted(0, olderMessages.size());
    }

    /**
     * Shows or hides the three dots at the end of the chat.
     */
    public void setWaiting(boolean waiting) {
        // Returns early when nothing changes, so the dots row is never inserted or removed twice.
        if (this.waiting == waiting) return;
        this.waiting = waiting;
        // The dots row is inserted or removed at messages.size(), one past the last message.
        if (waiting) notifyItemInserted(messages.size());
        else notifyItemRemoved(messages.size());
    }

    @Override
    public int getItemCount() {
        return messages.size() + (waiting ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before any list access, because this position is past the end of messages.
        if (position == messages.size()) return TEMP;
        ChatMessage m = messages.get(position);
        // User data messages reuse the user text layout and are read as text when bound.
        if (m instanceof ChatMessageUserText || m instanceof ChatMessageUserData) return USER_TEXT;
        if (m instanceof ChatMessageUserImage) return USER_IMAGE;
        if (m instanceof ChatMessageBotText) return BOT_TEXT;
        if (m instanceof ChatMessageBotImage) return BOT_IMAGE;
        if (m instanceof ChatMessageBotVideo || m instanceof ChatMessageBotAudio
                || m instanceof ChatMessageBotLocation) return BOT_MEDIA;
        // Tape entries are always shown as data cards, without the look check below.
        if (m instanceof ChatMessageBotDataTape) return BOT_DATA;
        // Data without a uid falls to NONE instead of showing an empty card.
        if (m instanceof ChatMessageBotData) return look((ChatMessageBotData) m) == null ? NONE : BOT_DATA;
        // A flight message with no flight also becomes NONE, so bindFlight is never handed a null
        // flight.
        if (m instanceof ChatMessageBotFlight) return ((ChatMessageBotFlight) m).getFlight() == null ? NONE : BOT_FLIGHT;
        // Payment messages share the notice row.
        if (m instanceof ChatMessageAppNotification || m instanceof ChatMessageBotPayment) return NOTICE;
        return NONE;
    }

    /**
     * The look a data message shows, or null for data that is no look (a menu, a request...).
     */
    static TextRecogniseResponse.Data look(ChatMessageBotData message) {
        // Returns null both for a null data object and for a null or zero-length uid.
        TextRecogniseResponse.Data data = message.getData();
        if (data == null || TextUtils.isEmpty(data.getUid())) return null;
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Layouts with a generated binding are inflated through it and only the root is kept;
        // binding later re-binds that root to reach the views.
        switch (viewType) {
            case USER_TEXT:
                return new Holder(ItemChatMessageUserTextBinding.inflate(inflater, parent, false).getRoot());
            case USER_IMAGE:
                return new Holder(ItemChatMessageUserImageBinding.inflate(inflater, parent, false).getRoot());
            case BOT_TEXT:
                return new Holder(inflater.inflate(R.layout.item_chat_message_bot_text, parent, false));
            case BOT_IMAGE:
                return new Holder(inflater.inflate(R.layout.item_chat_message_bot_image, parent, false));
            case BOT_MEDIA:
                return new Holder(inflater.inflate(R.layout.item_chat_message_bot_media, parent, false));
            case BOT_DATA:
                return new Holder(inflater.inflate(R.layout.item_chat_message_bot_data, parent, false));
            case BOT_FLIGHT:
                return new Holder(ItemFlightTicketBinding.inflate(inflater, parent, false).getRoot());
            case NOTICE:
                return new Holder(ItemChatAppNotificationBinding.inflate(inflater, parent, false).getRoot());
            case TEMP:
                return new Holder(ItemChatMessageTempBinding.inflate(inflater, parent, false).getRoot());
            default:
                // NONE and any unknown id get a bare Space, which onBindViewHolder leaves
                // untouched.
                return new Holder(new Space(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Switches on the holder's own type, so TEMP and NONE rows fall through and need no
        // binding.
        switch (holder.getItemViewType()) {
            case USER_TEXT: {
                ChatMessage m = messages.get(position);
                ItemChatMessageUserTextBinding.bind(view).tvIChatMessageUserTextText.setText(
                        m instanceof ChatMessageUserText ? ((ChatMessageUserText) m).getText()
                                : ((ChatMessageUserData) m).getText());
                break;
            }
            case USER_IMAGE:
                loadImage(ItemChatMessageUserImageBinding.bind(view).ivIChatMessageBotImageImage,
                        ((ChatMessageUserImage) messages.get(position)).getUrl());
                break;
            case BOT_TEXT:
                bindBotText(view, (ChatMessageBotText) messages.get(position));
                break;
            case BOT_IMAGE:
                loadImage(view.findViewById(R.id.imageIv_BotImageItem),
                        ((ChatMessageBotImage) messages.get(position)).getUrl());
                break;
            case BOT_MEDIA:
                bindMedia(view.findViewById(R.id.mediaBtn_BotMediaItem), messages.get(position));
                break;
            case BOT_DATA:
                // A new LookCard wraps the row on every bind and is told whether this row is the
                // last tape entry of its run.
                new LookCard(view, listener).bind(messages.get(position), isLastTapeEntry(position));
                break;
            case BOT_FLIGHT:
                bindFlight(ItemFlightTicketBinding.bind(view), ((ChatMessageBotFlight) messages.get(position)).getFlight());
                break;
            case NOTICE: {
                ChatMessage m = messages.get(position);
                // Payment notices show the payment string filled in with the item uid; other
                // notices show their message as it is.
                ItemChatAppNotificationBinding.bind(view).tvIChatAppNotificationText.setText(
                        m instanceof ChatMessageBotPayment
                                ? view.getContext().getString(R.string.chat_payment, ((ChatMessageBotPayment) m).getItemUid())
                                : ((ChatMessageAppNotification) m).getMessage());
                break;
            }
        }
    }

    /**
     * True only for a tape entry that is last in the list or followed by a non-tape message. For
     * example, tape, tape, text gives false, then true, for positions 0 and 1.
     */
    private boolean isLastTapeEntry(int position) {
        if (!(messages.get(position) instanceof ChatMessageBotDataTape)) return false;
        return position + 1 >= messages.size() || !(messages.get(position + 1) instanceof ChatMessageBotDataTape);
    }

    /**
     * An empty or missing URL shows the no-photo drawable directly; otherwise the same drawable
     * stands in while the image loads and if loading fails.
     */
    static void loadImage(android.widget.ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_no_photo);
            return;
        }
        Picasso.get().load(url).placeholder(R.drawable.ic_no_photo).error(R.drawable.ic_no_photo).into(imageView);
    }

    private void bindBotText(View view, ChatMessageBotText message) {
        android.widget.TextView textTv = view.findViewById(R.id.textTv_BotTextItem);
        textTv.setVisibility(TextUtils.isEmpty(message.getText()) ? View.GONE : View.VISIBLE);
        // Custom tags in the text become tappable spans whose key is sent to onActionClicked; the
        // lambda returns Unit because the parser is written in Kotlin.
        textTv.setText(SpannableUtilsKt.handleCustomTagsInText(message.getText(), key -> {
            listener.onActionClicked(key);
            return kotlin.Unit.INSTANCE;
        }));
        // Needed so that the clickable spans respond to taps.
        textTv.setMovementMethod(LinkMovementMethod.getInstance());
        ViewGroup keyboard = view.findViewById(R.id.keyboardLl_BotTextItem);
        // A recycled row still holds the previous message's buttons, so they are cleared first.
        keyboard.removeAllViews();
        if (message.getPossibleActions() == null) return;
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Each inner list is one row of actions, and null rows are skipped.
        for (List<String> row : message.getPossibleActions()) {
            if (row == null) continue;
            // A row holds up to three buttons; longer rows continue on the next line.
            for (int start = 0; start < row.size(); start += 3) {
                // Each pass inflates a three-button line straight into the keyboard. For example,
                // five actions give one line with actions 0 to 2 and a second line with 3 and 4,
                // whose third button is hidden.
                ItemChatMessageButtonsViewBinding rowBinding =
                        ItemChatMessageButtonsViewBinding.inflate(inflater, keyboard, true);
                MaterialButton[] buttons = {rowBinding.button1MbItemChatMessageButtonsView,
                        rowBinding.button2MbItemChatMessageButtonsView, rowBinding.button3MbItemChatMessageButtonsView};
                for (int i = 0; i < buttons.length; i++) {
                    if (start + i < row.size()) {
                        // Copied into a local so that each click listener captures its own label.
                        String action = row.get(start + i);
                        buttons[i].setVisibility(View.VISIBLE);
                        buttons[i].setText(action);
                        buttons[i].setOnClickListener(v -> listener.onActionClicked(action));
                    } else {
                        buttons[i].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void bindMedia(MaterialButton button, ChatMessage message) {
        Context context = button.getContext();
        // Video and audio pass their URL to the listener. Anything else that reaches here is
        // treated as a location, since only these three message types map to BOT_MEDIA.
        if (message instanceof ChatMessageBotVideo) {
            button.setText(context.getString(R.string.chat_play_video));
            button.setOnClickListener(v -> listener.onVideoClicked(((ChatMessageBotVideo) message).getUrl()));
        } else if (message instanceof ChatMessageBotAudio) {
            button.setText(context.getString(R.string.chat_play_audio));
            button.setOnClickListener(v -> listener.onAudioClicked(((ChatMessageBotAudio) message).getUrl()));
        } else {
            ChatMessageBotLocation location = (ChatMessageBotLocation) message;
            button.setText(context.getString(R.string.chat_open_map));
            button.setOnClickListener(v -> listener.onPlaceClicked(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * A flight found: airline, from and to with their times, travel time, transfer and price; the
     * chat and the flight reservation screen show it alike.
     */
    public static void bindTicket(ItemFlightTicketBinding b, TextRecogniseResponse.Flight flight) {
        // The first leg supplies the airline, departure, travel time and transfer, and the last
        // leg supplies the arrival. For example, a two-leg flight shows the first leg's origin and
        // the second leg's destination.
        List<TextRecogniseResponse.FlightItem> legs = flight.getFlights();
        TextRecogniseResponse.FlightItem first = legs == null || legs.isEmpty() ? null : legs.get(0);
        TextRecogniseResponse.FlightItem last = legs == null || legs.isEmpty() ? null : legs.get(legs.size() - 1);
        // The price is set whether or not there are legs, while the remaining fields are set only
        // when at least one leg exists.
        b.placeTvFlightTicketItem.setText(flight.getPriceStr());
        if (first != null && last != null) {
            b.airlineTvFlightTicketItem.setText(first.getAirlineName());
            b.cityFromTvFlightTicketItem.setText(first.getDepartureCity());
            b.airportFromTvFlightTicketItem.setText(first.getDepartureCode());
            b.cityToTvFlightTicketItem.setText(last.getArrivalCity());
            b.airportToTvFlightTicketItem.setText(last.getArrivalCode());
            b.dateStartTvFlightTicketItem.setText(Utils.getTravelDateStrFromDtStr(first.getDepartureDateTime()));
            b.timeStartTvFlightTicketItem.setText(Utils.getTimeStrFromDtStr(first.getDepartureDateTime()));
            b.dateEndTvFlightTicketItem.setText(Utils.getTravelDateStrFromDtStr(last.getArrivalDateTime()));
            b.timeEndTvFlightTicketItem.setText(Utils.getTimeStrFromDtStr(last.getArrivalDateTime()));
            b.travelTimeTvFlightTicketItem.setText(first.getFlightTimeStr());
            b.travelTimeFullTvFlightTicketItem.setText(first.getFlightTimeStr());
            b.transferTvFlightTicketItem.setText(first.getTransferTimeStr());
            b.transferClFlightTicketItem.setVisibility(legs.size() > 1 ? View.VISIBLE : View.GONE);
            loadImage(b.imageIvFlightTicketItem, first.getAirlineLogoUrl());
        }
    }

    /**
     * Fills the shared ticket layout, then makes a tap anywhere on the ticket send this flight to
     * the listener.
     */
    private void bindFlight(ItemFlightTicketBinding b, TextRecogniseResponse.Flight flight) {
        bindTicket(b, flight);
        b.getRoot().setOnClickListener(v -> listener.onFlightClicked(flight));
    }

    /**
     * One plain holder serves every type, and the binding code finds its views through the item
     * view each time.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
