/*
 * Holds the JSON body for bot requests; sendToBot in IApiVoiceBotTextRecognise takes it as a
 * parameter. The two constructors fill different subsets of fields: one for a text message
 * (language and text) and one for a payment result (subtype, status and token id). Any field a
 * constructor skips stays null. With Gson's default settings, null fields are left out of the
 * JSON. The string constants are the exact values the server receives in "type" and "status".
 */
package com.beldaza.data.source.database.dto.recognise;

import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextRecogniseRequest {

    /**
     * Set by both constructors and sent under "token"; it is separate from paymentToken, which
     * goes out as "tokenId".
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("messengerType")
    private String messengerType;

    /**
     * The JSON key is "messengerSubType" with a capital T, while the field and its accessors say
     * "Subtype"; renaming the field is safe, but changing the annotation changes the wire key.
     * Only the payment constructor sets it.
     */
    @Expose
    @SerializedName("messengerSubType")
    private String messengerSubtype;

    /**
     * Source-retention lint hint only: it disappears at compile time and checks nothing at
     * runtime, and the type field itself is not annotated with it, so any string can still be
     * stored and sent.
     */
    @StringDef({
            MESSAGE_TYPE_END, //Завершение
            MESSAGE_TYPE_TEXT, //Текстовое сообщение

            MESSAGE_TYPE_CHAT_FASHION_VIEWED, //Просмотр модели(чат)
            MESSAGE_TYPE_CHAT_FASHION_LIKE_CLICK, //Лайки модели(чат)

            MESSAGE_TYPE_GOODS_DIALOG_GOODS_VIEWED, //Просмотр товара.
            MESSAGE_TYPE_GOODS_DIALOG_LIKE_CLICK, //Лайки моделей(диалог).

            MESSAGE_TYPE_CART_ADD_REMOVE, //Добавить/удалить с корзины.

            MESSAGE_TYPE_GET_CART, //Получить корзину.
            MESSAGE_TYPE_MICRO_RECOGNITION_PERMISSIONS_RESP,
            MESSAGE_TYPE_PUSH_PERMISSIONS_RESP,

            MESSAGE_TYPE_INSTRUCTIONS_NEW_END,
            MESSAGE_TYPE_FIGURE_SELECTION_END,


            MESSAGE_TYPE_TAPE_FETCH_NEXT_PAGE,

            MESSAGE_TYPE_GOODS_DIALOG_REPLACEMENT_CLICK,


    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageRequestType {
    }

    /**
     * Filled from the constructor or setType and sent as "type"; callers are expected to pass one
     * of the MESSAGE_TYPE_ constants below.
     */
    @Expose
    @SerializedName("type")
    private String type; //тип сообщения

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * These values go into the JSON exactly as written, case included, so renaming a constant is
     * harmless but editing its string changes what the server receives.
     */
    public static final String MESSAGE_TYPE_END = "End";//Завершение

    public static final String MESSAGE_TYPE_TEXT = "Text";//Текстовое сообщение

    public static final String MESSAGE_TYPE_CHAT_FASHION_VIEWED = "ChatFashionViewed";//Просмотр модели(чат)
    public static final String MESSAGE_TYPE_CHAT_FASHION_LIKE_CLICK = "ChatFashionLikeClick";//Лайки модели(чат)

    public static final String MESSAGE_TYPE_GOODS_DIALOG_GOODS_VIEWED = "GoodsDialogGoodsViewed";//Просмотр товара.
    public static final String MESSAGE_TYPE_GOODS_DIALOG_LIKE_CLICK = "GoodsDialogLikeClick";//Лайки моделей(диалог).

    /**
     * The wire value is GoodsDialogAddToCartClick even though the constant name mentions both add
     * and remove.
     */
    public static final String MESSAGE_TYPE_CART_ADD_REMOVE = "GoodsDialogAddToCartClick";//Добавить/удалить с корзины.

    //Получить корзину.
    public static final String MESSAGE_TYPE_GET_CART = "GetCart";

    public static final String MESSAGE_TYPE_MICRO_RECOGNITION_PERMISSIONS_RESP = "MicroRecognitionPermissionResponse";

    /**
     * Starts with a lowercase letter, unlike its neighbours; it is sent exactly as spelled.
     */
    public static final String MESSAGE_TYPE_PUSH_PERMISSIONS_RESP = "pushPermissionsResponse";

    public static final String MESSAGE_TYPE_INSTRUCTIONS_NEW_END = "InstructionsEnd";
    public static final String MESSAGE_TYPE_FIGURE_SELECTION_END = "FigureSelectionEnd";

    public static final String MESSAGE_TYPE_TAPE_FETCH_NEXT_PAGE = "TapeFetchNextPage";

    public static final String MESSAGE_TYPE_GOODS_DIALOG_REPLACEMENT_CLICK = "GoodsDialogReplacementClick";


    /**
     * Payment type
     */
    @Expose
    @SerializedName("status")
    private String paymentStatus; //Payment status: Success, Fail or Cancelled.

    /**
     * Sent under the key "tokenId", not "token", so it never collides with the session token
     * field.
     */
    @Expose
    @SerializedName("tokenId")
    private String paymentToken;

    /**
     * Boxed Integer so it can stay null; with Gson defaults a null versionCode is then omitted
     * rather than sent as 0.
     */
    @Expose
    @SerializedName("versionCode")
    private Integer versionCode;

    /**
     * Allowed values for paymentStatus; as with MessageRequestType, this is a lint hint with no
     * runtime check.
     */
    @StringDef({
            PAYMENT_STATUS_SUCCESS,
            PAYMENT_STATUS_FAIL,
            PAYMENT_STATUS_CANCELLED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentStatus {
    }

    public static final String PAYMENT_STATUS_SUCCESS = "Success";
    public static final String PAYMENT_STATUS_FAIL = "Fail";
    public static final String PAYMENT_STATUS_CANCELLED = "Cancelled";


    //Текстовое сообщение
    public TextRecogniseRequest(String token, String messengerType, String type, String language, String text, Integer versionCode) {
        // Text-message constructor: messengerSubtype, paymentStatus and paymentToken stay null, so
        // with Gson defaults the JSON has only the keys token, messengerType, type, language, text
        // and versionCode.
        this.token = token;
        this.messengerType = messengerType;
        this.type = type;
        this.language = language;
        this.text = text;
        this.versionCode = versionCode;
    }

    //На оплату
    public TextRecogniseRequest(String token,
                                String messengerType,
                                String messengerSubType,
                                String type,
                                String paymentStatus,
                                String paymentToken,
                                Integer versionCode) {
        // Payment constructor: language and text stay null, so with Gson defaults the JSON carries
        // token, messengerType, messengerSubType, type, status, tokenId and versionCode.
        this.token = token;
        this.messengerType = messengerType;
        this.messengerSubtype = messengerSubType;
        this.type = type;
        this.paymentStatus = paymentStatus;
        this.paymentToken = paymentToken;
        this.versionCode = versionCode;

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessengerType() {
        return messengerType;
    }

    public void setMessengerType(String messengerType) {
        this.messengerType = messengerType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * The accessor spelling differs from the JSON key messengerSubType; Gson uses the field
     * annotation, not this getter.
     */
    public String getMessengerSubtype() {
        return messengerSubtype;
    }

    public void setMessengerSubtype(String messengerSubtype) {
        this.messengerSubtype = messengerSubtype;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
