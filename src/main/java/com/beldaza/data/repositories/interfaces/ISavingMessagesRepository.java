/*
 * Contract of the saved chat store that both interactors take in their constructors. Methods
 * returning a plain value or void do their work when called and hand back the result directly.
 * Those returning Completable or Single only describe the work, which runs when they are
 * subscribed.
 */
package com.beldaza.data.repositories.interfaces;

import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The saved chat: messages, looks (fashions) with their likes and comments, goods' likes and
 * replacements, and the custom menu.
 */
public interface ISavingMessagesRepository {

    Long saveChatMessage(ChatMessage chatMessage);

    Long getLastMessageId();

    void deleteLastMessage();

    Long getLastMessageIdByUid(String uid);

    ChatMessage getSavedFBMessageById(Integer id);

    /**
     * Of the two overloads, this one takes only the liked flag of a look; the one below also takes
     * a likes count.
     */
    Completable updateLikesChatFashion(String fashionUid, Boolean liked);

    Long getLikesQtyChatFashion(String fashionUid);

    Completable updateLikesChatFashion(String fashionUid, Boolean liked, Long likesCount);

    List<String> getChatFashionsLikesInfo();

    List<TextRecogniseResponse.Data> getFashions();

    /**
     * Takes a look's comment previews together with a separate total count.
     */
    Completable updateFashionComments(String fashionUid, List<CommentPreviewInfo> comments, Long commentsCount);

    TextRecogniseResponse.Data getFashionByUidDb(String fashionUid);

    Completable updateLikesReplacementsCountGoodsDialog(String uid, Long likes, Long replacements);

    Boolean checkLikesGoodsDialog(String uid);

    Boolean checkReplacementsGoodsDialog(String uid);

    Completable updateLikesGoodsDialog(String uid, Boolean liked);

    Completable updateReplacementGoodsDialog(String uid, Boolean replacement);

    Completable updateMessageData(ChatMessageBotData chatMessageBotData);

    Completable updateMessageDataCount(ChatMessageBotData chatMessageBotData);

    Completable updateMessageDataItem(TextRecogniseResponse.Item item);

    Completable updateMessageDataItemCount(TextRecogniseResponse.Item item);

    /**
     * Pages the saved messages: lastMessageId and limit pick the page, and the Single delivers it
     * only once subscribed.
     */
    Single<List<DatabaseChatMessage>> getSavedMessages(Long lastMessageId, int limit);

    Single<GetMenuSettingsResponse> getSavedCustomMenuNodesV2();

    Completable deleteAllMessages();

    Completable deleteAllCustomMenuNodes();
}
