/*
 * Gson builds each reply item by reflection, filling the private fields through the implicit
 * no-argument constructor, and other code reads them through getters. Larger payloads hang under
 * data. Data gathers counters, a creator, buttons, icons, media urls, items, tape entries,
 * flights, a flight search, a figure question and menu settings, and any of its lists may be null.
 * Button, DataUrl, Icon and Item also implement Parcelable. Item writes its DataUrl, Icon and
 * Button lists through their CREATORs, so each of those four must keep its write and read orders
 * matched.
 */
package com.beldaza.data.source.database.dto.recognise;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
import com.beldaza.data.source.database.dto.figure.FigureSelection;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One item of the bot's reply (the reply is an array of these). "type" tells which fields are
 * filled: Text (variants, parameters, keyboard, possibleActions), Data (parameter, data), Audio,
 * Video and Image (url), Location (lat, lon), Payment (itemUid) and FlowStart (uid, context).
 * JSON keys equal the field names.
 */
public class TextRecogniseResponse {
    /**
     * Every field is a reference type, so a key absent from the JSON leaves null. Nothing in this
     * class checks that the fields a given type needs are present.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("bundleUid")
    private String bundleUid;
    @SerializedName("itemUid")
    private String itemUid;
    @SerializedName("parameter")
    private String parameter;
    @SerializedName("url")
    private String url;
    /**
     * lat and lon arrive as strings, not numbers, so numeric use needs parsing first. For example,
     * Double.parseDouble("55.75") gives 55.75, while null makes it throw NullPointerException and
     * an empty string makes it throw NumberFormatException.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("uid")
    private String uid;
    @SerializedName("context")
    private String context;
    /**
     * This is a boxed Boolean and is null when absent. Unboxing it into a primitive boolean would
     * then throw NullPointerException, whereas Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("forceKeyboardOpen")
    private Boolean forceKeyboardOpen;
    /**
     * data is a single object, not a list, and is only as complete as the JSON sent. Each of its
     * own lists may also be null rather than empty.
     */
    @SerializedName("data")
    private Data data;
    /**
     * parameters hold uid-value string pairs. The list keeps JSON order and may be null.
     */
    @SerializedName("parameters")
    private List<Parameter> parameters;
    @SerializedName("variants")
    private List<Variant> variants;
    @SerializedName("possibleActions")
    private List<String> possibleActions;
    /**
     * Keyboard rows come in JSON order. Each row and button also carries an index, but nothing in
     * this class sorts by it, so code that needs index order must sort the rows itself.
     */
    @SerializedName("keyboard")
    private List<KeyboardRow> keyboard;

    /**
     * The outer class exposes getters only, so other code cannot change these fields once Gson has
     * filled them. Data, Item and TapeEntryData have setters, and so do Flight's two leg lists.
     */
    public String getType() {
        return type;
    }

    public String getBundleUid() {
        return bundleUid;
    }

    public String getItemUid() {
        return itemUid;
    }

    public String getParameter() {
        return parameter;
    }

    public String getUrl() {
        return url;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getUid() {
        return uid;
    }

    public String getContext() {
        return context;
    }

    public Boolean getForceKeyboardOpen() {
        return forceKeyboardOpen;
    }

    public Data getData() {
        return data;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public List<String> getPossibleActions() {
        return possibleActions;
    }

    /**
     * Returns the parsed list itself, so a change made to it is seen by every later caller.
     */
    public List<KeyboardRow> getKeyboard() {
        return keyboard;
    }

    /**
     * Parameter has no declared constructor or setters, so an instance built in code stays empty
     * and only Gson fills its fields.
     */
    public static class Parameter {
        @SerializedName("uid")
        private String uid;
        @SerializedName("value")
        private String value;

        public String getUid() {
            return uid;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Variant holds a uid, a text and a separate voice string. text and voice are independent
     * keys, and either may be null.
     */
    public static class Variant {
        @SerializedName("uid")
        private String uid;
        @SerializedName("text")
        private String text;
        @SerializedName("voice")
        private String voice;

        public String getUid() {
            return uid;
        }

        public String getText() {
            return text;
        }

        public String getVoice() {
            return voice;
        }
    }

    /**
     * KeyboardRow groups buttons under a Long index. A null buttons list and an empty one are
     * distinct states that readers must both handle.
     */
    public static class KeyboardRow {
        @SerializedName("index")
        private Long index;
        @SerializedName("buttons")
        private List<KeyboardButton> buttons;

        public Long getIndex() {
            return index;
        }

        public List<KeyboardButton> getButtons() {
            return buttons;
        }
    }

    /**
     * KeyboardButton carries its own Long index, a label text and a url, all nullable.
     */
    public static class KeyboardButton {
        @SerializedName("index")
        private Long index;
        @SerializedName("text")
        private String text;
        @SerializedName("url")
        private String url;

        public Long getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Data has an explicit public no-argument constructor and a setter for every field, so it can
     * be built or patched in code as well as parsed. Unlike Button, DataUrl, Icon and Item, it is
     * not Parcelable.
     */
    public static class Data {
        /**
         * id is a Long key distinct from the string uid. Both are kept, and nothing here relates
         * one to the other.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("uid")
        private String uid;
        /**
         * liked is boxed, so it has three states: true, false, and null when the JSON leaves it
         * out.
         */
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("description")
        private String description;
        @SerializedName("descriptionVoice")
        private String descriptionVoice;
        /**
         * The three counters are Longs set independently. setLiked does not touch likesCount, so
         * flipping liked from false to true and raising likesCount from 10 to 11 are two separate
         * calls.
         */
        @SerializedName("viewsCount")
        private Long viewsCount;
        @SerializedName("likesCount")
        private Long likesCount;
        @SerializedName("commentsCount")
        private Long commentsCount;
        @SerializedName("hideGoods")
        private Boolean hideGoods;
        /**
         * creativeViewType is an open string, and no enum limits its values here.
         */
        @SerializedName("creativeViewType")
        private String creativeViewType;
        @SerializedName("link")
        private String link;
        @SerializedName("shareable")
        private Boolean shareable;
        @SerializedName("viewable")
        private Boolean viewable;
        /**
         * creator has this class's nested ShortProfileInfo type, not the Kotlin one that
         * CommentPreviewInfo in comments uses. The two cannot be assigned to each other without
         * converting.
         */
        @SerializedName("creator")
        private ShortProfileInfo creator;
        /**
         * buttons, icons and dataUrls reuse the same Parcelable types that Item uses, so a button
         * of the message and a button of an item look alike once parsed.
         */
        @SerializedName("buttons")
        private List<Button> buttons;
        @SerializedName("comments")
        private List<CommentPreviewInfo> comments;
        @SerializedName("dataUrls")
        private List<DataUrl> dataUrls;
        @SerializedName("icons")
        private List<Icon> icons;
        /**
         * items is a list of Parcelable Item objects, each with its own media, icons, buttons,
         * counters and prices.
         */
        @SerializedName("items")
        private List<Item> items;
        /**
         * tapeEntry holds a list, and each TapeEntry only wraps one TapeEntryData.
         */
        @SerializedName("tapeEntry")
        private List<TapeEntry> tapeEntry;
        /**
         * flights is a list of Flight entries, each with outbound legs in flights and return legs
         * in returnFlights. flightSearch is a single object beside it.
         */
        @SerializedName("flights")
        private List<Flight> flights;
        @SerializedName("flightSearch")
        private FlightSearch flightSearch;
        /**
         * figureSelection uses the Kotlin FigureSelection, whose Boolean and list properties are
         * declared non-null.
         */
        @SerializedName("figureSelection")
        private FigureSelection figureSelection;
        /**
         * menuSettingsResponse carries a whole GetMenuSettingsResponse object inside Data.
         */
        @SerializedName("menuSettingsResponse")
        private GetMenuSettingsResponse menuSettingsResponse;

        /**
         * The constructor stays public and empty so Gson can instantiate Data before setting its
         * fields, and so code can build one and fill it through the setters.
         */
        public Data() {
        }

        public Long getId() {
            return id;
        }

        /**
         * Setters replace a value wholesale and check nothing. setId(null) is accepted like any
         * other value.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Boolean getLiked() {
            return liked;
        }

        public void setLiked(Boolean liked) {
            this.liked = liked;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionVoice() {
            return descriptionVoice;
        }

        public void setDescriptionVoice(String descriptionVoice) {
            this.descriptionVoice = descriptionVoice;
        }

        public Long getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(Long viewsCount) {
            this.viewsCount = viewsCount;
        }

        public Long getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(Long likesCount) {
            this.likesCount = likesCount;
        }

        public Long getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(Long commentsCount) {
            this.commentsCount = commentsCount;
        }

        public Boolean getHideGoods() {
            return hideGoods;
        }

        public void setHideGoods(Boolean hideGoods) {
            this.hideGoods = hideGoods;
        }

        public String getCreativeViewType() {
            return creativeViewType;
        }

        public void setCreativeViewType(String creativeViewType) {
            this.creativeViewType = creativeViewType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public Boolean getShareable() {
            return shareable;
        }

        public void setShareable(Boolean shareable) {
            this.shareable = shareable;
        }

        public Boolean getViewable() {
            return viewable;
        }

        public void setViewable(Boolean viewable) {
            this.viewable = viewable;
        }

        public ShortProfileInfo getCreator() {
            return creator;
        }

        public void setCreator(ShortProfileInfo creator) {
            this.creator = creator;
        }

        /**
         * List setters store the given list itself, not a copy, so later changes to that list show
         * through getButtons and the other getters.
         */
        public List<Button> getButtons() {
            return buttons;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }

        public List<CommentPreviewInfo> getComments() {
            return comments;
        }

        public void setComments(List<CommentPreviewInfo> comments) {
            this.comments = comments;
        }

        public List<DataUrl> getDataUrls() {
            return dataUrls;
        }

        public void setDataUrls(List<DataUrl> dataUrls) {
            this.dataUrls = dataUrls;
        }

        public List<Icon> getIcons() {
            return icons;
        }

        public void setIcons(List<Icon> icons) {
            this.icons = icons;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public List<TapeEntry> getTapeEntry() {
            return tapeEntry;
        }

        public void setTapeEntry(List<TapeEntry> tapeEntry) {
            this.tapeEntry = tapeEntry;
        }

        public List<Flight> getFlights() {
            return flights;
        }

        public void setFlights(List<Flight> flights) {
            this.flights = flights;
        }

        public FlightSearch getFlightSearch() {
            return flightSearch;
        }

        public void setFlightSearch(FlightSearch flightSearch) {
            this.flightSearch = flightSearch;
        }

        public FigureSelection getFigureSelection() {
            return figureSelection;
        }

        public void setFigureSelection(FigureSelection figureSelection) {
            this.figureSelection = figureSelection;
        }

        public GetMenuSettingsResponse getMenuSettingsResponse() {
            return menuSettingsResponse;
        }

        public void setMenuSettingsResponse(GetMenuSettingsResponse menuSettingsResponse) {
            this.menuSettingsResponse = menuSettingsResponse;
        }
    }

    /**
     * Button implements Parcelable by writing its four strings in the order text, uid, link, type
     * and reading them back in that same order. If two writes were swapped without the reads, a
     * round trip would, for example, put the link into uid.
     */
    public static class Button implements Parcelable {
        @SerializedName("text")
        private String text;
        @SerializedName("uid")
        private String uid;
        @SerializedName("link")
        private String link;
        @SerializedName("type")
        private String type;

        /**
         * The constructor is positional: text, uid, link, type, all one type, so an argument
         * mix-up still compiles. Gson, finding no no-argument constructor, allocates Button
         * without calling this one.
         */
        public Button(String text, String uid, String link, String type) {
            this.text = text;
            this.uid = uid;
            this.link = link;
            this.type = type;
        }

        /**
         * Reads must follow writeToParcel exactly. readString returns null for a string written as
         * null, so null fields survive the round trip.
         */
        protected Button(Parcel in) {
            text = in.readString();
            uid = in.readString();
            link = in.readString();
            type = in.readString();
        }

        /**
         * flags is ignored: the same four strings are written whatever the caller passes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(uid);
            dest.writeString(link);
            dest.writeString(type);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds the Parcelable factory through this public static field named CREATOR, so
         * renaming it or making it non-public breaks unparcelling. Item uses it through
         * createTypedArrayList.
         */
        public static final Creator<Button> CREATOR = new Creator<Button>() {
            @Override
            public Button createFromParcel(Parcel in) {
                return new Button(in);
            }

            // newArray only allocates an array of the given size, filled with nulls.
            @Override
            public Button[] newArray(int size) {
                return new Button[size];
            }
        };

        public String getText() {
            return text;
        }

        public String getUid() {
            return uid;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * DataUrl parcels type, url, the oldImageUrls list and preview in that order, and both the
     * Parcel constructor and writeToParcel must keep to it.
     */
    public static class DataUrl implements Parcelable {
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        @SerializedName("oldImageUrls")
        private List<String> oldImageUrls;
        @SerializedName("preview")
        private String preview;

        public DataUrl(String type, String url, List<String> oldImageUrls, String preview) {
            this.type = type;
            this.url = url;
            // The list is stored as passed, not copied.
            this.oldImageUrls = oldImageUrls;
            this.preview = preview;
        }

        protected DataUrl(Parcel in) {
            type = in.readString();
            url = in.readString();
            // createStringArrayList pairs with writeStringList. A null list is written as length
            // -1 and read back as null, while an empty list comes back as a new empty ArrayList,
            // so null and empty stay distinct.
            oldImageUrls = in.createStringArrayList();
            preview = in.readString();
        }

        /**
         * writeStringList writes the size first and then each string. A list of two urls therefore
         * takes one length entry plus two string entries.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(url);
            dest.writeStringList(oldImageUrls);
            dest.writeString(preview);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Item passes this CREATOR to createTypedArrayList when it reads its dataUrls.
         */
        public static final Creator<DataUrl> CREATOR = new Creator<DataUrl>() {
            @Override
            public DataUrl createFromParcel(Parcel in) {
                return new DataUrl(in);
            }

            @Override
            public DataUrl[] newArray(int size) {
                return new DataUrl[size];
            }
        };

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getOldImageUrls() {
            return oldImageUrls;
        }

        public String getPreview() {
            return preview;
        }
    }

    /**
     * Icon carries only a uid and parcels that single string.
     */
    public static class Icon implements Parcelable {
        @SerializedName("uid")
        private String uid;

        public Icon(String uid) {
            this.uid = uid;
        }

        protected Icon(Parcel in) {
            uid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Item uses this CREATOR to read its icons list.
         */
        public static final Creator<Icon> CREATOR = new Creator<Icon>() {
            @Override
            public Icon createFromParcel(Parcel in) {
                return new Icon(in);
            }

            @Override
            public Icon[] newArray(int size) {
                return new Icon[size];
            }
        };

        public String getUid() {
            return uid;
        }
    }

    /**
     * Item parcels twenty fields. Boxed Booleans, Longs and Floats go through writeValue and
     * readValue, which tag each value with its type so that null survives. The three lists use
     * writeTypedList and createTypedArrayList with each element type's CREATOR.
     */
    public static class Item implements Parcelable {
        @SerializedName("uid")
        private String uid;
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("description")
        private String description;
        @SerializedName("descriptionVoice")
        private String descriptionVoice;
        @SerializedName("dataUrls")
        private List<DataUrl> dataUrls;
        @SerializedName("icons")
        private List<Icon> icons;
        @SerializedName("buttons")
        private List<Button> buttons;
        @SerializedName("viewsCount")
        private Long viewsCount;
        @SerializedName("likesCount")
        private Long likesCount;
        /**
         * needReplacement and replacementsCount are independent values; setting one leaves the
         * other as it was.
         */
        @SerializedName("needReplacement")
        private Boolean needReplacement;
        @SerializedName("replacementsCount")
        private Long replacementsCount;
        @SerializedName("cost")
        private Float cost;
        @SerializedName("saleCost")
        private Float saleCost;
        @SerializedName("brand")
        private String brand;
        @SerializedName("title")
        private String title;
        @SerializedName("link")
        private String link;
        @SerializedName("currency")
        private String currency;
        @SerializedName("hasSize")
        private Boolean hasSize;
        /**
         * needReplacement, hasSize and canBuy are boxed like liked, so each can be true, false or
         * null. Boolean.TRUE.equals(getCanBuy()) treats null as false.
         */
        @SerializedName("canBuy")
        private Boolean canBuy;
        @SerializedName("cartQty")
        private Long cartQty;

        /**
         * The constructor takes all twenty fields positionally in declaration order. Neighbours
         * such as the Longs viewsCount and likesCount share a type, so swapping them compiles
         * silently.
         */
        public Item(String uid, Boolean liked, String description, String descriptionVoice, List<DataUrl> dataUrls, List<Icon> icons, List<Button> buttons, Long viewsCount, Long likesCount, Boolean needReplacement, Long replacementsCount, Float cost, Float saleCost, String brand, String title, String link, String currency, Boolean hasSize, Boolean canBuy, Long cartQty) {
            this.uid = uid;
            this.liked = liked;
            this.description = description;
            this.descriptionVoice = descriptionVoice;
            this.dataUrls = dataUrls;
            this.icons = icons;
            this.buttons = buttons;
            this.viewsCount = viewsCount;
            this.likesCount = likesCount;
            this.needReplacement = needReplacement;
            this.replacementsCount = replacementsCount;
            this.cost = cost;
            this.saleCost = saleCost;
            this.brand = brand;
            this.title = title;
            this.link = link;
            this.currency = currency;
            this.hasSize = hasSize;
            this.canBuy = canBuy;
            this.cartQty = cartQty;
        }

        /**
         * The read sequence must mirror writeToParcel field by field. Reading likesCount before
         * viewsCount, for example, would swap the two counts on every round trip.
         */
        protected Item(Parcel in) {
            uid = in.readString();
            // The cast is needed because readValue returns Object. A value written as null comes
            // back as null.
            liked = (Boolean) in.readValue(Boolean.class.getClassLoader());
            description = in.readString();
            descriptionVoice = in.readString();
            // createTypedArrayList needs each element type's CREATOR, so DataUrl, Icon and Button
            // must stay Parcelable for Item to unparcel. A list written as null reads back as
            // null.
            dataUrls = in.createTypedArrayList(DataUrl.CREATOR);
            icons = in.createTypedArrayList(Icon.CREATOR);
            buttons = in.createTypedArrayList(Button.CREATOR);
            viewsCount = (Long) in.readValue(Long.class.getClassLoader());
            likesCount = (Long) in.readValue(Long.class.getClassLoader());
            needReplacement = (Boolean) in.readValue(Boolean.class.getClassLoader());
            replacementsCount = (Long) in.readValue(Long.class.getClassLoader());
            // cost and saleCost travel as tagged Float values, so they keep their exact bits
            // across the parcel.
            cost = (Float) in.readValue(Float.class.getClassLoader());
            saleCost = (Float) in.readValue(Float.class.getClassLoader());
            brand = in.readString();
            title = in.readString();
            link = in.readString();
            currency = in.readString();
            hasSize = (Boolean) in.readValue(Boolean.class.getClassLoader());
            canBuy = (Boolean) in.readValue(Boolean.class.getClassLoader());
            cartQty = (Long) in.readValue(Long.class.getClassLoader());
        }

        /**
         * The write order is uid, liked, description, descriptionVoice, the three lists,
         * viewsCount, likesCount, needReplacement, replacementsCount, cost, saleCost, brand,
         * title, link, currency, hasSize, canBuy, cartQty. A new field must go in at the same
         * position here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeValue(liked);
            dest.writeString(description);
            dest.writeString(descriptionVoice);
            dest.writeTypedList(dataUrls);
            dest.writeTypedList(icons);
            dest.writeTypedList(buttons);
            dest.writeValue(viewsCount);
            dest.writeValue(likesCount);
            dest.writeValue(needReplacement);
            dest.writeValue(replacementsCount);
            dest.writeValue(cost);
            dest.writeValue(saleCost);
            dest.writeString(brand);
            dest.writeString(title);
            dest.writeString(link);
            dest.writeString(currency);
            dest.writeValue(hasSize);
            dest.writeValue(canBuy);
            dest.writeValue(cartQty);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Item's CREATOR rebuilds an Item through the protected Parcel constructor.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        public String getUid() {
            return uid;
        }

        /**
         * Item's setters store values as given with no checks, and the list setters keep the
         * caller's list rather than a copy.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public Boolean getLiked() {
            return liked;
        }

        public void setLiked(Boolean liked) {
            this.liked = liked;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionVoice() {
            return descriptionVoice;
        }

        public void setDescriptionVoice(String descriptionVoice) {
            this.descriptionVoice = descriptionVoice;
        }

        public List<DataUrl> getDataUrls() {
            return dataUrls;
        }

        public void setDataUrls(List<DataUrl> dataUrls) {
            this.dataUrls = dataUrls;
        }

        public List<Icon> getIcons() {
            return icons;
        }

        public void setIcons(List<Icon> icons) {
            this.icons = icons;
        }

        public List<Button> getButtons() {
            return buttons;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }

        public Long getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(Long viewsCount) {
            this.viewsCount = viewsCount;
        }

        public Long getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(Long likesCount) {
            this.likesCount = likesCount;
        }

        public Boolean getNeedReplacement() {
            return needReplacement;
        }

        public void setNeedReplacement(Boolean needReplacement) {
            this.needReplacement = needReplacement;
        }

        public Long getReplacementsCount() {
            return replacementsCount;
        }

        public void setReplacementsCount(Long replacementsCount) {
            this.replacementsCount = replacementsCount;
        }

        public Float getCost() {
            return cost;
        }

        public void setCost(Float cost) {
            this.cost = cost;
        }

        public Float getSaleCost() {
            return saleCost;
        }

        public void setSaleCost(Float saleCost) {
            this.saleCost = saleCost;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Boolean getHasSize() {
            return hasSize;
        }

        public void setHasSize(Boolean hasSize) {
            this.hasSize = hasSize;
        }

        public Boolean getCanBuy() {
            return canBuy;
        }

        public void setCanBuy(Boolean canBuy) {
            this.canBuy = canBuy;
        }

        /**
         * cartQty is a boxed Long, so null and 0 are different values. Code that adds to it must
         * handle null first, because null + 1 throws NullPointerException on unboxing.
         */
        public Long getCartQty() {
            return cartQty;
        }

        public void setCartQty(Long cartQty) {
            this.cartQty = cartQty;
        }
    }

    /**
     * TapeEntry has no setter, so Gson alone sets the wrapped object, though that object's own
     * setters can still change its fields.
     */
    public static class TapeEntry {
        @SerializedName("tapeEntryData")
        private TapeEntryData tapeEntryData;

        public TapeEntryData getTapeEntryData() {
            // Returns null when the JSON entry lacks tapeEntryData.
            return tapeEntryData;
        }
    }

    /**
     * TapeEntryData mirrors the counters and flags of Data, but lists its media as ContentUrl and
     * its products as Good. Every field has a setter, and creator uses this class's nested
     * ShortProfileInfo.
     */
    public static class TapeEntryData {
        @SerializedName("uid")
        private String uid;
        @SerializedName("description")
        private String description;
        @SerializedName("creativeViewType")
        private String creativeViewType;
        @SerializedName("link")
        private String link;
        /**
         * These flags are boxed, so each has a null state besides true and false.
         */
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("hideGoods")
        private Boolean hideGoods;
        @SerializedName("shareable")
        private Boolean shareable;
        @SerializedName("viewable")
        private Boolean viewable;
        @SerializedName("likesCount")
        private Long likesCount;
        @SerializedName("viewsCount")
        private Long viewsCount;
        /**
         * commentsCount is its own key, kept apart from the comments list, so it need not equal
         * the list's size.
         */
        @SerializedName("commentsCount")
        private Long commentsCount;
        @SerializedName("creator")
        private ShortProfileInfo creator;
        /**
         * contentUrls lists ContentUrl, not DataUrl, so media read from a tape entry cannot be
         * passed where DataUrl is expected.
         */
        @SerializedName("contentUrls")
        private List<ContentUrl> contentUrls;
        @SerializedName("comments")
        private List<CommentPreviewInfo> comments;
        /**
         * goods is a list of Good, which, unlike Item, is not Parcelable and has no setters.
         */
        @SerializedName("goods")
        private List<Good> goods;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreativeViewType() {
            return creativeViewType;
        }

        public void setCreativeViewType(String creativeViewType) {
            this.creativeViewType = creativeViewType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public Boolean getLiked() {
            return liked;
        }

        public void setLiked(Boolean liked) {
            this.liked = liked;
        }

        public Boolean getHideGoods() {
            return hideGoods;
        }

        public void setHideGoods(Boolean hideGoods) {
            this.hideGoods = hideGoods;
        }

        public Boolean getShareable() {
            return shareable;
        }

        public void setShareable(Boolean shareable) {
            this.shareable = shareable;
        }

        public Boolean getViewable() {
            return viewable;
        }

        public void setViewable(Boolean viewable) {
            this.viewable = viewable;
        }

        public Long getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(Long likesCount) {
            this.likesCount = likesCount;
        }

        public Long getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(Long viewsCount) {
            this.viewsCount = viewsCount;
        }

        public Long getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(Long commentsCount) {
            this.commentsCount = commentsCount;
        }

        public ShortProfileInfo getCreator() {
            return creator;
        }

        public void setCreator(ShortProfileInfo creator) {
            this.creator = creator;
        }

        public List<ContentUrl> getContentUrls() {
            return contentUrls;
        }

        public void setContentUrls(List<ContentUrl> contentUrls) {
            this.contentUrls = contentUrls;
        }

        public List<CommentPreviewInfo> getComments() {
            return comments;
        }

        public void setComments(List<CommentPreviewInfo> comments) {
            this.comments = comments;
        }

        public List<Good> getGoods() {
            return goods;
        }

        public void setGoods(List<Good> goods) {
            this.goods = goods;
        }
    }

    /**
     * Good has getters only and no declared constructor, so its values come from Gson and stay as
     * parsed. It shares most field names with Item, but it lacks descriptionVoice, cartQty,
     * dataUrls, icons and buttons, and it carries contentUrls instead.
     */
    public static class Good {
        @SerializedName("uid")
        private String uid;
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("description")
        private String description;
        @SerializedName("viewsCount")
        private Long viewsCount;
        @SerializedName("likesCount")
        private Long likesCount;
        @SerializedName("needReplacement")
        private Boolean needReplacement;
        @SerializedName("replacementsCount")
        private Long replacementsCount;
        /**
         * cost and saleCost are Float, which holds about seven significant digits. A price of
         * 12345.67 is stored as 12345.669921875 and shows as 12345.67 only after rounding to two
         * places.
         */
        @SerializedName("cost")
        private Float cost;
        @SerializedName("saleCost")
        private Float saleCost;
        @SerializedName("brand")
        private String brand;
        @SerializedName("title")
        private String title;
        @SerializedName("link")
        private String link;
        @SerializedName("currency")
        private String currency;
        @SerializedName("hasSize")
        private Boolean hasSize;
        @SerializedName("canBuy")
        private Boolean canBuy;
        /**
         * Each Good has its own contentUrls list, separate from the entry's list.
         */
        @SerializedName("contentUrls")
        private List<ContentUrl> contentUrls;

        public String getUid() {
            return uid;
        }

        public Boolean getLiked() {
            return liked;
        }

        public String getDescription() {
            return description;
        }

        public Long getViewsCount() {
            return viewsCount;
        }

        public Long getLikesCount() {
            return likesCount;
        }

        public Boolean getNeedReplacement() {
            return needReplacement;
        }

        public Long getReplacementsCount() {
            return replacementsCount;
        }

        public Float getCost() {
            return cost;
        }

        public Float getSaleCost() {
            return saleCost;
        }

        public String getBrand() {
            return brand;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getCurrency() {
            return currency;
        }

        public Boolean getHasSize() {
            return hasSize;
        }

        public Boolean getCanBuy() {
            return canBuy;
        }

        public List<ContentUrl> getContentUrls() {
            return contentUrls;
        }
    }

    /**
     * ContentUrl is a url with a preview and a type string. Unlike DataUrl, it has no oldImageUrls
     * and is not Parcelable.
     */
    public static class ContentUrl {
        @SerializedName("url")
        private String url;
        @SerializedName("preview")
        private String preview;
        @SerializedName("type")
        private String type;

        public String getUrl() {
            return url;
        }

        public String getPreview() {
            return preview;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * This nested ShortInfo has a two-argument constructor and no setters. It is a separate type
     * from the Kotlin ShortInfo that FetchCreatorProfileResponse uses.
     */
    public static class ShortInfo {
        @SerializedName("uid")
        private String uid;
        @SerializedName("name")
        private String name;

        public ShortInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * This nested ShortProfileInfo keeps followersCount as a nullable Integer, while the Kotlin
     * ShortProfileInfo uses a non-null Int. Passing a null count into that Int throws
     * NullPointerException on unboxing.
     */
    public static class ShortProfileInfo {
        @SerializedName("uid")
        private String uid;
        @SerializedName("name")
        private String name;
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("backgroundImageUrl")
        private String backgroundImageUrl;
        @SerializedName("followersCount")
        private Integer followersCount;
        @SerializedName("shortInfo")
        private ShortInfo shortInfo;

        /**
         * The constructor is positional: uid, name, photoUrl and backgroundImageUrl are all
         * strings, so mixing two of them up still compiles.
         */
        public ShortProfileInfo(String uid, String name, String photoUrl, String backgroundImageUrl, Integer followersCount, ShortInfo shortInfo) {
            this.uid = uid;
            this.name = name;
            this.photoUrl = photoUrl;
            this.backgroundImageUrl = backgroundImageUrl;
            this.followersCount = followersCount;
            this.shortInfo = shortInfo;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public Integer getFollowersCount() {
            return followersCount;
        }

        public ShortInfo getShortInfo() {
            return shortInfo;
        }
    }

    /**
     * Flight holds one result, with outbound legs in flights and return legs in returnFlights.
     * Only those two lists have setters, so code can replace the legs while every other field
     * stays as parsed or constructed.
     */
    public static class Flight {
        @SerializedName("uid")
        private String uid;
        @SerializedName("uniqueKey")
        private String uniqueKey;
        /**
         * The dates are plain strings, and the class does not tie returnDepartureDate to whether
         * returnFlights is filled.
         */
        @SerializedName("returnDepartureDate")
        private String returnDepartureDate;
        @SerializedName("departureDate")
        private String departureDate;
        /**
         * generalTimeDec, price, cashbackSum and cashback are Floats, and some have a string form
         * beside them (priceStr, cashbackStr). The class keeps both forms and never derives one
         * from the other.
         */
        @SerializedName("generalTimeDec")
        private Float generalTimeDec;
        @SerializedName("price")
        private Float price;
        @SerializedName("location")
        private String location;
        @SerializedName("priceStr")
        private String priceStr;
        @SerializedName("currencyCode")
        private String currencyCode;
        @SerializedName("returnLocation")
        private String returnLocation;
        @SerializedName("link")
        private String link;
        @SerializedName("cashbackSum")
        private Float cashbackSum;
        @SerializedName("cashback")
        private Float cashback;
        @SerializedName("cashbackStr")
        private String cashbackStr;
        /**
         * validFor is kept as a string, and nothing here parses it as a time.
         */
        @SerializedName("validFor")
        private String validFor;
        /**
         * The outbound and return legs are two lists of the same FlightItem type, so a leg's
         * direction is known only from which list holds it.
         */
        @SerializedName("flights")
        private List<FlightItem> flights;
        @SerializedName("returnFlights")
        private List<FlightItem> returnFlights;

        /**
         * The constructor takes seventeen arguments in field order, with adjacent strings and
         * Floats. A swapped pair such as generalTimeDec and price compiles unnoticed.
         */
        public Flight(String uid, String uniqueKey, String returnDepartureDate, String departureDate, Float generalTimeDec, Float price, String location, String priceStr, String currencyCode, String returnLocation, String link, Float cashbackSum, Float cashback, String cashbackStr, String validFor, List<FlightItem> flights, List<FlightItem> returnFlights) {
            this.uid = uid;
            this.uniqueKey = uniqueKey;
            this.returnDepartureDate = returnDepartureDate;
            this.departureDate = departureDate;
            this.generalTimeDec = generalTimeDec;
            this.price = price;
            this.location = location;
            this.priceStr = priceStr;
            this.currencyCode = currencyCode;
            this.returnLocation = returnLocation;
            this.link = link;
            this.cashbackSum = cashbackSum;
            this.cashback = cashback;
            this.cashbackStr = cashbackStr;
            this.validFor = validFor;
            this.flights = flights;
            this.returnFlights = returnFlights;
        }

        public String getUid() {
            return uid;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }

        public String getReturnDepartureDate() {
            return returnDepartureDate;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public Float getGeneralTimeDec() {
            return generalTimeDec;
        }

        public Float getPrice() {
            return price;
        }

        public String getLocation() {
            return location;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getReturnLocation() {
            return returnLocation;
        }

        public String getLink() {
            return link;
        }

        public Float getCashbackSum() {
            return cashbackSum;
        }

        public Float getCashback() {
            return cashback;
        }

        public String getCashbackStr() {
            return cashbackStr;
        }

        public String getValidFor() {
            return validFor;
        }

        public List<FlightItem> getFlights() {
            return flights;
        }

        /**
         * setFlights stores the list as given, so passing null leaves getFlights returning null,
         * not an empty list.
         */
        public void setFlights(List<FlightItem> flights) {
            this.flights = flights;
        }

        public List<FlightItem> getReturnFlights() {
            return returnFlights;
        }

        public void setReturnFlights(List<FlightItem> returnFlights) {
            this.returnFlights = returnFlights;
        }
    }

    /**
     * adults, kids and babies arrive as strings, so arithmetic needs parsing first.
     * Integer.parseInt("2") gives 2, while null or "" makes parseInt throw NumberFormatException.
     */
    public static class FlightSearch {
        @SerializedName("uid")
        private String uid;
        @SerializedName("adults")
        private String adults;
        @SerializedName("kids")
        private String kids;
        @SerializedName("babies")
        private String babies;
        /**
         * startTimeKey, flightTypeKey and classKey are opaque strings; this class maps none of
         * them to a fixed set of values.
         */
        @SerializedName("startTimeKey")
        private String startTimeKey;
        @SerializedName("flightTypeKey")
        private String flightTypeKey;
        @SerializedName("classKey")
        private String classKey;

        public String getUid() {
            return uid;
        }

        public String getAdults() {
            return adults;
        }

        public String getKids() {
            return kids;
        }

        public String getBabies() {
            return babies;
        }

        public String getStartTimeKey() {
            return startTimeKey;
        }

        public String getFlightTypeKey() {
            return flightTypeKey;
        }

        public String getClassKey() {
            return classKey;
        }
    }

    /**
     * FlightItem holds one leg as twenty-six nullable strings, with getters only. Code that
     * compares dates or times must parse the strings first, since string order follows characters,
     * not time.
     */
    public static class FlightItem {
        @SerializedName("flightTimeStr")
        private String flightTimeStr;
        @SerializedName("transferTimeStr")
        private String transferTimeStr;
        @SerializedName("serviceClass")
        private String serviceClass;
        @SerializedName("flightNumber")
        private String flightNumber;
        @SerializedName("flightTime")
        private String flightTime;
        @SerializedName("transferTime")
        private String transferTime;
        @SerializedName("planeCode")
        private String planeCode;
        @SerializedName("planeName")
        private String planeName;
        @SerializedName("departureCode")
        private String departureCode;
        @SerializedName("departureCountry")
        private String departureCountry;
        @SerializedName("departureCity")
        private String departureCity;
        @SerializedName("departureAirport")
        private String departureAirport;
        @SerializedName("departureTerminal")
        private String departureTerminal;
        /**
         * departureDateTime and arrivalDateTime are strings. The day-of-week strings beside them
         * are separate keys, not computed from them.
         */
        @SerializedName("departureDateTime")
        private String departureDateTime;
        @SerializedName("departureDayOfWeek")
        private String departureDayOfWeek;
        @SerializedName("arrivalCode")
        private String arrivalCode;
        @SerializedName("arrivalCountry")
        private String arrivalCountry;
        @SerializedName("arrivalCity")
        private String arrivalCity;
        @SerializedName("arrivalAirport")
        private String arrivalAirport;
        @SerializedName("arrivalTerminal")
        private String arrivalTerminal;
        @SerializedName("arrivalDateTime")
        private String arrivalDateTime;
        @SerializedName("arrivalDayOfWeek")
        private String arrivalDayOfWeek;
        @SerializedName("airlineCode")
        private String airlineCode;
        @SerializedName("airlineName")
        private String airlineName;
        @SerializedName("airlineLogoUrl")
        private String airlineLogoUrl;
        /**
         * baggageInfo is free text, and no structure is parsed from it here.
         */
        @SerializedName("baggageInfo")
        private String baggageInfo;

        /**
         * All twenty-six parameters are strings in field order, so the compiler cannot catch a
         * swap such as departureCode with departureCity. Changing the order here means changing
         * every call that passes arguments by position.
         */
        public FlightItem(String flightTimeStr, String transferTimeStr, String serviceClass, String flightNumber, String flightTime, String transferTime, String planeCode, String planeName, String departureCode, String departureCountry, String departureCity, String departureAirport, String departureTerminal, String departureDateTime, String departureDayOfWeek, String arrivalCode, String arrivalCountry, String arrivalCity, String arrivalAirport, String arrivalTerminal, String arrivalDateTime, String arrivalDayOfWeek, String airlineCode, String airlineName, String airlineLogoUrl, String baggageInfo) {
            this.flightTimeStr = flightTimeStr;
            this.transferTimeStr = transferTimeStr;
            this.serviceClass = serviceClass;
            this.flightNumber = flightNumber;
            this.flightTime = flightTime;
            this.transferTime = transferTime;
            this.planeCode = planeCode;
            this.planeName = planeName;
            this.departureCode = departureCode;
            this.departureCountry = departureCountry;
            this.departureCity = departureCity;
            this.departureAirport = departureAirport;
            this.departureTerminal = departureTerminal;
            this.departureDateTime = departureDateTime;
            this.departureDayOfWeek = departureDayOfWeek;
            this.arrivalCode = arrivalCode;
            this.arrivalCountry = arrivalCountry;
            this.arrivalCity = arrivalCity;
            this.arrivalAirport = arrivalAirport;
            this.arrivalTerminal = arrivalTerminal;
            this.arrivalDateTime = arrivalDateTime;
            this.arrivalDayOfWeek = arrivalDayOfWeek;
            this.airlineCode = airlineCode;
            this.airlineName = airlineName;
            this.airlineLogoUrl = airlineLogoUrl;
            this.baggageInfo = baggageInfo;
        }

        /**
         * flightTimeStr and flightTime are two separate strings; the class keeps both and derives
         * neither from the other.
         */
        public String getFlightTimeStr() {
            return flightTimeStr;
        }

        public String getTransferTimeStr() {
            return transferTimeStr;
        }

        public String getServiceClass() {
            return serviceClass;
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public String getFlightTime() {
            return flightTime;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public String getPlaneCode() {
            return planeCode;
        }

        public String getPlaneName() {
            return planeName;
        }

        public String getDepartureCode() {
            return departureCode;
        }

        public String getDepartureCountry() {
            return departureCountry;
        }

        public String getDepartureCity() {
            return departureCity;
        }

        public String getDepartureAirport() {
            return departureAirport;
        }

        public String getDepartureTerminal() {
            return departureTerminal;
        }

        public String getDepartureDateTime() {
            return departureDateTime;
        }

        public String getDepartureDayOfWeek() {
            return departureDayOfWeek;
        }

        public String getArrivalCode() {
            return arrivalCode;
        }

        public String getArrivalCountry() {
            return arrivalCountry;
        }

        public String getArrivalCity() {
            return arrivalCity;
        }

        public String getArrivalAirport() {
            return arrivalAirport;
        }

        public String getArrivalTerminal() {
            return arrivalTerminal;
        }

        public String getArrivalDateTime() {
            return arrivalDateTime;
        }

        public String getArrivalDayOfWeek() {
            return arrivalDayOfWeek;
        }

        public String getAirlineCode() {
            return airlineCode;
        }

        public String getAirlineName() {
            return airlineName;
        }

        public String getAirlineLogoUrl() {
            return airlineLogoUrl;
        }

        public String getBaggageInfo() {
            return baggageInfo;
        }
    }
}
